/*
 * Connects the fragment's two RecyclerView fields to views in the inflated layout and clears them
 * again on unbind. findRequiredViewAsType throws when a view is missing or has another type.
 * unbind works once: a second call finds target already null and throws IllegalStateException.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class GradientChildFragment_ViewBinding implements Unbinder {
  private GradientChildFragment target;

  public GradientChildFragment_ViewBinding(GradientChildFragment target, View source) {
    this.target = target;

    target.mStyleRv = Utils.findRequiredViewAsType(source, R.id.rv_styles, "field 'mStyleRv'", RecyclerView.class);
    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mColorRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GradientChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStyleRv = null;
    target.mColorRv = null;
  }
}
