/*
 * Binds the sort screen's top bar and page list into PageSortActivity's fields by looking each
 * view up by id under a root view, and clears both fields on unbind. The one-argument constructor
 * uses the window's decor view as that root, and unbind may run only once per binding.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class PageSortActivity_ViewBinding implements Unbinder {
  private PageSortActivity target;

  @UiThread
  public PageSortActivity_ViewBinding(PageSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageSortActivity_ViewBinding(PageSortActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under the root or the view is not of the
    // given class, so the layout and the field types must agree.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pages, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
