/*
 * Binds the home page activity's top bar and list fields to views found by id under a root view,
 * which defaults to the window's decor view; a view that is missing or of the wrong type makes the
 * lookup fail at bind time. unbind nulls both fields and drops the target, and a second call
 * throws IllegalStateException.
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

public class LiteSiteHomePageActivity_ViewBinding implements Unbinder {
  private LiteSiteHomePageActivity target;

  @UiThread
  public LiteSiteHomePageActivity_ViewBinding(LiteSiteHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiteSiteHomePageActivity_ViewBinding(LiteSiteHomePageActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contents, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteSiteHomePageActivity target = this.target;
    // Clearing target first is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
