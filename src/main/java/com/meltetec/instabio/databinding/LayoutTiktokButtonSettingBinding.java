/*
 * Wraps the layout_tiktok_button_setting layout, whose root is a QMUIConstraintLayout, and exposes
 * a MaterialButton, a CircleImageView, two ConstraintLayout Groups, an ImageView and four
 * TextViews as typed fields. Callers either inflate, which creates the hierarchy and forwards its
 * root to bind, or call bind on a view they already hold. bind resolves the nine children one
 * after another and throws on the first one not found. Otherwise it passes them, with the cast
 * root, to the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable after construction; the final fields hold whatever views bind found and
 * are never refreshed.
 */
public final class LayoutTiktokButtonSettingBinding implements ViewBinding {
  /**
   * Typed as QMUIConstraintLayout so getRoot hands back the library layout without a cast by the
   * caller.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingTiktok;

  @NonNull
  public final CircleImageView civTiktokAvatar;

  /**
   * Both groups drive the visibility of the views they reference, so hiding groupTiktokInfo or
   * groupArrow affects several widgets together.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final Group groupTiktokInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvTiktokUsername;

  @NonNull
  public final TextView tvWarning;

  private LayoutTiktokButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingTiktok, @NonNull CircleImageView civTiktokAvatar,
      @NonNull Group groupArrow, @NonNull Group groupTiktokInfo, @NonNull ImageView ivArrow,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvSettingLabel,
      @NonNull TextView tvTiktokUsername, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingTiktok = btnSettingTiktok;
    this.civTiktokAvatar = civTiktokAvatar;
    this.groupArrow = groupArrow;
    this.groupTiktokInfo = groupTiktokInfo;
    this.ivArrow = ivArrow;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvSettingLabel = tvSettingLabel;
    this.tvTiktokUsername = tvTiktokUsername;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind expects, while the
    // parent still informs its LayoutParams.
    View root = inflater.inflate(R.layout.layout_tiktok_button_setting, parent, false);
    // A true flag with a null parent throws here, so attaching requires passing the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokButtonSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the layout lacks group_arrow, the lookups for btn_setting_tiktok and
    // civ_tiktok_avatar run first and succeed. The break then leaves id at group_arrow, and
    // iv_arrow and the later ids are not checked.
    missingId: {
      id = R.id.btn_setting_tiktok;
      MaterialButton btnSettingTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTiktok == null) {
        break missingId;
      }

      id = R.id.civ_tiktok_avatar;
      CircleImageView civTiktokAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTiktokAvatar == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_tiktok_info;
      Group groupTiktokInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupTiktokInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_tiktok_username;
      TextView tvTiktokUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokUsername == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast happens after the children are confirmed, so a wrong root type surfaces as a
      // ClassCastException only when every child id was found.
      return new LayoutTiktokButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingTiktok, civTiktokAvatar, groupArrow, groupTiktokInfo, ivArrow,
          tvConfiguredLabel, tvSettingLabel, tvTiktokUsername, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
