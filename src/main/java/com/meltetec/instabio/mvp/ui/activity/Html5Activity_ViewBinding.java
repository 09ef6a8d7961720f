/*
 * Binds Html5Activity's root LinearLayout and top bar from the given view, or from the window's
 * decor view with the one-argument constructor, and nulls both fields on unbind. A missing or
 * wrongly typed view makes construction throw, and so does a second unbind.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class Html5Activity_ViewBinding implements Unbinder {
  private Html5Activity target;

  public Html5Activity_ViewBinding(Html5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Html5Activity_ViewBinding(Html5Activity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    Html5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTopBar = null;
  }
}
