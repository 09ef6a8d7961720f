/*
 * Binds layout_presave_button_setting, whose QMUIConstraintLayout root must hold eleven children:
 * a MaterialButton, two constraint Groups, an ImageView, a ShapeableImageView and six TextViews.
 * The inflate overloads inflate the layout without attaching it, add it to the parent when asked,
 * and delegate to bind. bind looks up each child by id in field order and returns a binding only
 * when all eleven are found. Otherwise it throws a NullPointerException naming the first id that
 * was absent.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutPresaveButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingPresave;

  @NonNull
  public final Group groupArrow;

  /**
   * A second Group beside groupArrow. Each Group controls the views its layout definition
   * references, so the two sets can be shown or hidden independently.
   */
  @NonNull
  public final Group groupPresaveInfo;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ShapeableImageView is a Material ImageView subclass whose outline comes from a shape
   * appearance model. It can be used wherever an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView sivMusicCover;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Parameter order matches both field order and the lookup order in bind. Adding a child means
   * updating all three together; otherwise arguments of the same TextView type can be swapped with
   * no compile error.
   */
  private LayoutPresaveButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingPresave, @NonNull Group groupArrow,
      @NonNull Group groupPresaveInfo, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView sivMusicCover, @NonNull TextView tvArtist,
      @NonNull TextView tvAvailableTime, @NonNull TextView tvConfiguredLabel,
      @NonNull TextView tvSettingLabel, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingPresave = btnSettingPresave;
    this.groupArrow = groupArrow;
    this.groupPresaveInfo = groupPresaveInfo;
    this.ivArrow = ivArrow;
    this.sivMusicCover = sivMusicCover;
    this.tvArtist = tvArtist;
    this.tvAvailableTime = tvAvailableTime;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvSettingLabel = tvSettingLabel;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresaveButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresaveButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_presave_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresaveButtonSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_setting_presave;
      MaterialButton btnSettingPresave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPresave == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_presave_info;
      Group groupPresaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPresaveInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Lookups are ordered by id name, so the sivMusicCover check runs after the Group and arrow
      // lookups. A layout missing both iv_arrow and siv_music_cover reports iv_arrow.
      id = R.id.siv_music_cover;
      ShapeableImageView sivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (sivMusicCover == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_available_time;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded, so every field passed in is
      // non-null, and the root is cast to QMUIConstraintLayout.
      return new LayoutPresaveButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingPresave, groupArrow, groupPresaveInfo, ivArrow, sivMusicCover, tvArtist,
          tvAvailableTime, tvConfiguredLabel, tvSettingLabel, tvTitle, tvWarning);
    }
    // getResourceName turns the int id back into a package:type/entry name. It throws
    // Resources.NotFoundException itself if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
