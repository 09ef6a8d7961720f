/*
 * Binds CreatePageActivity's top bar and the RelativeLayout that holds its web view to the
 * activity's fields, throwing if either is missing or of another type. unbind nulls both fields
 * once and throws on any later call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class CreatePageActivity_ViewBinding implements Unbinder {
  private CreatePageActivity target;

  public CreatePageActivity_ViewBinding(CreatePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePageActivity_ViewBinding(CreatePageActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // Only the container is bound; the web view inside it is not looked up here.
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_webView_container, "field 'mWebViewContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreatePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mWebViewContainer = null;
  }
}
