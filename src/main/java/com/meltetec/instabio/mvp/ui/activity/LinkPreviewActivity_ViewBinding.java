/*
 * Binds LinkPreviewActivity's top bar and root layout fields to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's whole decor view.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class LinkPreviewActivity_ViewBinding implements Unbinder {
  private LinkPreviewActivity target;

  public LinkPreviewActivity_ViewBinding(LinkPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkPreviewActivity_ViewBinding(LinkPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LinkPreviewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRootView = null;
  }
}
