/*
 * Connects the five views GoogleAnalysicsActivity uses to its fields: the top bar, the title and
 * tips labels, the ID input and the upgrade label. unbind nulls them again. A lookup throws if its
 * id is missing or has another type, so the layout must contain all five views.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class GoogleAnalysicsActivity_ViewBinding implements Unbinder {
  private GoogleAnalysicsActivity target;

  public GoogleAnalysicsActivity_ViewBinding(GoogleAnalysicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoogleAnalysicsActivity_ViewBinding(GoogleAnalysicsActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtIdInput = Utils.findRequiredViewAsType(source, R.id.et_id_input, "field 'mEtIdInput'", EditText.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
  }

  @Override
  public void unbind() {
    GoogleAnalysicsActivity target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mEtIdInput = null;
    target.mTvUpgrade = null;
  }
}
