/*
 * Attaches a PageColorChildFragment's mRecyclerView to the R.id.rv_colors view found under the
 * given root, and unbind sets that field back to null.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class PageColorChildFragment_ViewBinding implements Unbinder {
  private PageColorChildFragment target;

  @UiThread
  public PageColorChildFragment_ViewBinding(PageColorChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageColorChildFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
