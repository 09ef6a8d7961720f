/*
 * Connects a ProductEditActivity to the views of its layout: the constructor looks up each
 * required view by id, casts it into the matching target field, and installs click listeners that
 * forward to target.onViewClicked. Seven of those clickable views are also kept in fields of this
 * class so unbind can detach their listeners. unbind reverses the work by clearing the target
 * reference, nulling every field it set and removing the listeners, and it may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.classic.common.MultipleStatusView;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ProductEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ProductEditActivity target;

  /**
   * This field and the next six hold the clickable views so that unbind can remove their
   * listeners; the activity never sees them.
   */
  private View ivAddImageView;

  private View ivEditImageView;

  private View clChannelContainerView;

  private View switchBuyButtonView;

  private View switchDetailView;

  private View clDescContainerView;

  private View clLabelContainerView;

  public ProductEditActivity_ViewBinding(ProductEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", MaterialButton.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    // Clickable views are first found untyped, so the same reference can take a listener and be
    // stored; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage' and method 'onViewClicked'");
    target.mIvAddImage = Utils.castView(view, R.id.iv_add_image, "field 'mIvAddImage'", ImageView.class);
    ivAddImageView = view;
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so onViewClicked has to tell the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_image, "field 'mIvEditImage' and method 'onViewClicked'");
    target.mIvEditImage = Utils.castView(view, R.id.iv_edit_image, "field 'mIvEditImage'", ImageView.class);
    ivEditImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a TextView is required here, so any subclass in the layout, such as an EditText, also
    // passes the check.
    target.mEtProductTitle = Utils.findRequiredViewAsType(source, R.id.et_product_title, "field 'mEtProductTitle'", TextView.class);
    target.mEtProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'mEtProductPrice'", EditText.class);
    target.mTvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'mTvProductDesc'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_product_label, "field 'mTvLabel'", TextView.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_product_label2, "field 'mTvLabel2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_channel_container, "field 'mClChannelContainer' and method 'onViewClicked'");
    target.mClChannelContainer = Utils.castView(view, R.id.cl_channel_container, "field 'mClChannelContainer'", ConstraintLayout.class);
    clChannelContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBuyButtonTitle = Utils.findRequiredViewAsType(source, R.id.et_buy_button_title, "field 'mEtBuyButtonTitle'", EditText.class);
    target.mEtBuyButtonLink = Utils.findRequiredViewAsType(source, R.id.et_buy_button_link, "field 'mEtBuyButtonLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch_buy_button, "field 'mSwitchBuyButton' and method 'onViewClicked'");
    // Both switches are plain ImageViews and reach the activity only through the shared click
    // handler.
    target.mSwitchBuyButton = Utils.castView(view, R.id.switch_buy_button, "field 'mSwitchBuyButton'", ImageView.class);
    switchBuyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_detail, "field 'mSwitchDetail' and method 'onViewClicked'");
    target.mSwitchDetail = Utils.castView(view, R.id.switch_detail, "field 'mSwitchDetail'", ImageView.class);
    switchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ConstraintLayout Groups, typed here so the activity can change the visibility of their
    // referenced views together.
    target.mGroupBuyButton = Utils.findRequiredViewAsType(source, R.id.group_buy_button, "field 'mGroupBuyButton'", Group.class);
    target.mGroupBuyButton2 = Utils.findRequiredViewAsType(source, R.id.group_buy_button2, "field 'mGroupBuyButton2'", Group.class);
    target.mLlDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'mLlDetailContainer'", LinearLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", NestedScrollView.class);
    target.mRlWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_webView_container, "field 'mRlWebViewContainer'", RelativeLayout.class);
    target.mStyleContainer = Utils.findRequiredViewAsType(source, R.id.style_container, "field 'mStyleContainer'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // These two containers only get listeners; with no target field, this class holds the only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.cl_desc_container, "method 'onViewClicked'");
    clDescContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_label_container, "method 'onViewClicked'");
    clLabelContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target locally before clearing the field, so the nulling below still has the activity
    // to write to.
    ProductEditActivity target = this.target;
    // A second unbind fails here instead of reaching the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity release its views once bindings end.
    target.mTvTitle = null;
    target.mBtnSave = null;
    target.mIbBack = null;
    target.mConvenientBanner = null;
    target.mTvIndicator = null;
    target.mIvAddImage = null;
    target.mIvEditImage = null;
    target.mEtProductTitle = null;
    target.mEtProductPrice = null;
    target.mTvProductDesc = null;
    target.mTvLabel = null;
    target.mTvLabel2 = null;
    target.mRecyclerView = null;
    target.mClChannelContainer = null;
    target.mEtBuyButtonTitle = null;
    target.mEtBuyButtonLink = null;
    target.mSwitchBuyButton = null;
    target.mSwitchDetail = null;
    target.mGroupBuyButton = null;
    target.mGroupBuyButton2 = null;
    target.mLlDetailContainer = null;
    target.mStatusView = null;
    target.mSegmentedGroup = null;
    target.mContentView = null;
    target.mRlWebViewContainer = null;
    target.mStyleContainer = null;
    target.mRadioGroup = null;

    // Listeners are removed before the fields are cleared, because the anonymous listeners hold
    // target and would keep the activity reachable from the views.
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    ivEditImageView.setOnClickListener(null);
    ivEditImageView = null;
    clChannelContainerView.setOnClickListener(null);
    clChannelContainerView = null;
    switchBuyButtonView.setOnClickListener(null);
    switchBuyButtonView = null;
    switchDetailView.setOnClickListener(null);
    switchDetailView = null;
    clDescContainerView.setOnClickListener(null);
    clDescContainerView = null;
    clLabelContainerView.setOnClickListener(null);
    clLabelContainerView = null;
  }
}
