/*
 * Binds the customize screen's four views to the activity's fields through ButterKnife, with no
 * click handling. The constructor looks up each required view by id and type and assigns it.
 * unbind nulls the four fields and rejects a second call.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

public class ButtonCmptCustomActivity_ViewBinding implements Unbinder {
  private ButtonCmptCustomActivity target;

  @UiThread
  public ButtonCmptCustomActivity_ViewBinding(ButtonCmptCustomActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ButtonCmptCustomActivity_ViewBinding(ButtonCmptCustomActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRlWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_webView_container, "field 'mRlWebViewContainer'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", AutoHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonCmptCustomActivity target = this.target;
    // The target is cleared before the fields are, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRlWebViewContainer = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
