/*
 * Binds ConnectShopeeActivity's region picker, app id and secret inputs, connect button and help
 * text, and sends taps on three of them to one onViewClicked(View) handler. Each listener passes
 * the tapped view, so the activity must tell the region, connect and tv_how taps apart by the view
 * it receives. unbind nulls the fields, removes all three listeners and throws if called a second
 * time.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public class ConnectShopeeActivity_ViewBinding implements Unbinder {
  private ConnectShopeeActivity target;

  /**
   * These three View fields hold the clickable views for unbind, including tv_how, which has no
   * field on the activity.
   */
  private View mRegionView;

  private View mConnectView;

  private View mHowView;

  public ConnectShopeeActivity_ViewBinding(ConnectShopeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectShopeeActivity_ViewBinding(final ConnectShopeeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // The description names both the field and the method, so the exception for a missing view
    // reports every binding that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mTvRegion' and method 'onViewClicked'");
    target.mTvRegion = Utils.castView(view, R.id.tv_region, "field 'mTvRegion'", BLTextView.class);
    mRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs get no listener; only their references are bound.
    target.mEtAppId = Utils.findRequiredViewAsType(source, R.id.et_appId, "field 'mEtAppId'", ClearEditText.class);
    target.mEtSecret = Utils.findRequiredViewAsType(source, R.id.et_secret, "field 'mEtSecret'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'mBtnConnect' and method 'onViewClicked'");
    target.mBtnConnect = Utils.castView(view, R.id.btn_connect, "field 'mBtnConnect'", QMUIRoundButton.class);
    mConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_how is found without a cast because only its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_how, "method 'onViewClicked'");
    mHowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectShopeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvRegion = null;
    target.mEtAppId = null;
    target.mEtSecret = null;
    target.mBtnConnect = null;

    // Listeners are removed through the stored views, not the activity's fields, which were nulled
    // above.
    mRegionView.setOnClickListener(null);
    mRegionView = null;
    mConnectView.setOnClickListener(null);
    mConnectView = null;
    mHowView.setOnClickListener(null);
    mHowView = null;
  }
}
