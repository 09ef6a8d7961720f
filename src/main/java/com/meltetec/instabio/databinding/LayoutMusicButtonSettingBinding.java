/*
 * Binds the layout_music_button_setting layout: a QMUIConstraintLayout root with a button, two
 * ConstraintLayout Group helpers, two images and seven text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves all twelve children in a fixed order before
 * constructing the binding. If any lookup returns null, bind throws a NullPointerException
 * carrying the resource name of that first missing view, so it never returns a binding with a
 * child missing.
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

public final class LayoutMusicButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingMusic;

  /**
   * A Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * changing groupArrow or groupMusicInfo affects several views at once; which views it references
   * is set in the layout.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final Group groupMusicInfo;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ShapeableImageView is a Material image view that can clip its content to a shape set in the
   * layout or in code.
   */
  @NonNull
  public final ShapeableImageView sivMusicCover;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvArtistLabel;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvWarning;

  private LayoutMusicButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingMusic, @NonNull Group groupArrow,
      @NonNull Group groupMusicInfo, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView sivMusicCover, @NonNull TextView tvArtist,
      @NonNull TextView tvArtistLabel, @NonNull TextView tvConfiguredLabel,
      @NonNull TextView tvSettingLabel, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingMusic = btnSettingMusic;
    this.groupArrow = groupArrow;
    this.groupMusicInfo = groupMusicInfo;
    this.ivArrow = ivArrow;
    this.sivMusicCover = sivMusicCover;
    this.tvArtist = tvArtist;
    this.tvArtistLabel = tvArtistLabel;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvSettingLabel = tvSettingLabel;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this call returning the inflated root, which bind needs; parent, if given, still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_music_button_setting, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicButtonSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so a break leaves id at the failed view; for
    // example, a layout lacking siv_music_cover ends with id equal to R.id.siv_music_cover, and
    // the text lookups are skipped.
    missingId: {
      id = R.id.btn_setting_music;
      MaterialButton btnSettingMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingMusic == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_music_info;
      Group groupMusicInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupMusicInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.tv_artist_label;
      TextView tvArtistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistLabel == null) {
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

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout, so bind fails with ClassCastException on any
      // other root type.
      return new LayoutMusicButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingMusic, groupArrow, groupMusicInfo, ivArrow, sivMusicCover, tvArtist,
          tvArtistLabel, tvConfiguredLabel, tvSettingLabel, tvTitle, tvTitleLabel, tvWarning);
    }
    // getResourceName returns the package:type/entry form, so the message ends in "id/" followed
    // by the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
