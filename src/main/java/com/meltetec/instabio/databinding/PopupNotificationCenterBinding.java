/*
 * Binds the popup_notification_center layout into five typed fields under a QMUIConstraintLayout
 * root: btnUpgrade, the two ImageViews ivClose and ivIcon, and the TextViews tvNoticeMsg and
 * tvNoticeType. inflate only creates the tree and optionally attaches it. bind then checks each ID
 * in turn and returns a binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNoticeMsg;

  @NonNull
  public final TextView tvNoticeType;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private PopupNotificationCenterBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnUpgrade, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvNoticeMsg, @NonNull TextView tvNoticeType) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvNoticeType = tvNoticeType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to generate LayoutParams, and the inflater returns the new
    // root instead of the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. If both btn_upgrade and iv_icon are
      // missing, only btn_upgrade is reported.
      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_notice_msg;
      TextView tvNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a QMUIConstraintLayout or this throws
      // ClassCastException.
      return new PopupNotificationCenterBinding((QMUIConstraintLayout) rootView, btnUpgrade,
          ivClose, ivIcon, tvNoticeMsg, tvNoticeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
