package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

/**
 * Typed references to layout_support_button_setting, whose root is a ConstraintLayout. All seventeen
 * child views are checked for null before the constructor runs, so every field is usable as soon
 * as bind returns.
 */
public final class LayoutSupportButtonSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingPayment;

  @NonNull
  public final QMUIConstraintLayout clSupportContent;

  @NonNull
  public final ConstraintLayout clSyncPaymentSettings;

  @NonNull
  public final QMUIFrameLayout flErrorContainer;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Setting the
   * visibility of one of those views directly can be overridden by the group on the next layout
   * pass.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final Group groupPaymentInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCloseSyncTips;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSettings;

  @NonNull
  public final QMUILinearLayout llWarning;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvSyncPaymentSettings;

  @NonNull
  public final TextView tvWarning;

  /**
   * Every argument is passed by position, and several share a type (five ImageViews, six
   * TextViews). Swapping two of them still compiles, so keep the call in bind in the same order as
   * this list.
   */
  private LayoutSupportButtonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSettingPayment,
      @NonNull QMUIConstraintLayout clSupportContent,
      @NonNull ConstraintLayout clSyncPaymentSettings,
      @NonNull QMUIFrameLayout flErrorContainer, @NonNull Group groupArrow,
      @NonNull Group groupPaymentInfo, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCloseSyncTips, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivPaymentSettings, @NonNull QMUILinearLayout llWarning,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvSettingLabel,
      @NonNull TextView tvSyncPaymentSettings, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingPayment = btnSettingPayment;
    this.clSupportContent = clSupportContent;
    this.clSyncPaymentSettings = clSyncPaymentSettings;
    this.flErrorContainer = flErrorContainer;
    this.groupArrow = groupArrow;
    this.groupPaymentInfo = groupPaymentInfo;
    this.ivArrow = ivArrow;
    this.ivCloseSyncTips = ivCloseSyncTips;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSettings = ivPaymentSettings;
    this.llWarning = llWarning;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSettingLabel = tvSettingLabel;
    this.tvSyncPaymentSettings = tvSyncPaymentSettings;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes from the XML. Whoever adds
   * getRoot() to a container must supply layout params.
   */
  @NonNull
  public static LayoutSupportButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. The parent is still used to build
    // fitting layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_support_button_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportButtonSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first null result decides which id the exception
      // reports. Reordering them changes only the message.
      id = R.id.btn_setting_payment;
      // findChildViewById searches the descendants of rootView, not rootView itself. Each id must
      // therefore belong to a child in the layout.
      MaterialButton btnSettingPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPayment == null) {
        break missingId;
      }

      id = R.id.cl_support_content;
      QMUIConstraintLayout clSupportContent = ViewBindings.findChildViewById(rootView, id);
      if (clSupportContent == null) {
        break missingId;
      }

      id = R.id.cl_sync_payment_settings;
      ConstraintLayout clSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSyncPaymentSettings == null) {
        break missingId;
      }

      id = R.id.fl_error_container;
      QMUIFrameLayout flErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flErrorContainer == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_payment_info;
      Group groupPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close_sync_tips;
      ImageView ivCloseSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSyncTips == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_settings;
      ImageView ivPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSettings == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      QMUILinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_sync_payment_settings;
      TextView tvSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncPaymentSettings == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new LayoutSupportButtonSettingBinding((ConstraintLayout) rootView, btnSettingPayment,
          clSupportContent, clSyncPaymentSettings, flErrorContainer, groupArrow, groupPaymentInfo,
          ivArrow, ivCloseSyncTips, ivPaymentIcon, ivPaymentSettings, llWarning, tvConfiguredLabel,
          tvErrorMsg, tvPaymentTitle, tvSettingLabel, tvSyncPaymentSettings, tvWarning);
    }
    // id still holds the id of the failed lookup. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
