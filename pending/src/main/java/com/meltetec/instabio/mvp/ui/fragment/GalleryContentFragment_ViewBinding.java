/*
 * Finds the fragment's image list and upgrade label in a root view, stores them in its fields, and
 * clears them on unbind.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class GalleryContentFragment_ViewBinding implements Unbinder {
  private GalleryContentFragment target;

  public GalleryContentFragment_ViewBinding(GalleryContentFragment target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryContentFragment target = this.target;
    // Unbinding twice throws, as the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvUpgrade = null;
  }
}
