/*
 * Binds the link screen's top bar and URL field into PageLinkActivity's fields by looking each
 * view up by id under a root view, and nulls both fields on unbind. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public class PageLinkActivity_ViewBinding implements Unbinder {
  private PageLinkActivity target;

  @UiThread
  public PageLinkActivity_ViewBinding(PageLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageLinkActivity_ViewBinding(PageLinkActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtLinkUrl = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'mEtLinkUrl'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageLinkActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtLinkUrl = null;
  }
}
