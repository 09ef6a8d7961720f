/*
 * Binds the music settings layout to typed references for twenty required child views under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_music_settings and hands
 * the root to bind. bind resolves each id in turn and only then calls the private constructor.
 * Since every view is required, removing or renaming any of these ids in the layout makes bind
 * throw at runtime, naming the first absent id, rather than leaving a null field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Holds one final reference per bound view plus the root. The only way to obtain one is bind,
 * directly or through inflate, so callers never see a partly filled instance.
 */
public final class ActivityMusicSettingsBinding implements ViewBinding {
  /**
   * The root view, returned by {@link #getRoot()}.
   */
  private final CoordinatorLayout rootView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnAddService;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnScan;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnSort;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialCheckBox cbToggleAudio;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final QMUIConstraintLayout clContent;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialDivider divider;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final Group groupAudioPreview;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final Group groupMusicInfo;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final RecyclerView rvMusicServices;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final ShapeableImageView sivMusicCover;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final Space spaceMargin;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextInputLayout tilMusicLink;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialToolbar toolbar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvArtist;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvArtistLabel;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvLabel;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvPreviewLabel;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvServicesLabel;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvTitle;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextView tvTitleLabel;

  /**
   * Parameters arrive in the same order bind looks the views up; bind passes none of them as null,
   * which the NonNull annotations record.
   */
  private ActivityMusicSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddService, @NonNull MaterialButton btnScan,
      @NonNull MaterialButton btnSort, @NonNull MaterialCheckBox cbToggleAudio,
      @NonNull QMUIConstraintLayout clContent, @NonNull MaterialDivider divider,
      @NonNull Group groupAudioPreview, @NonNull Group groupMusicInfo,
      @NonNull RecyclerView rvMusicServices, @NonNull ShapeableImageView sivMusicCover,
      @NonNull Space spaceMargin, @NonNull TextInputLayout tilMusicLink,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvArtist, @NonNull TextView tvArtistLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvPreviewLabel, @NonNull TextView tvServicesLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnAddService = btnAddService;
    this.btnScan = btnScan;
    this.btnSort = btnSort;
    this.cbToggleAudio = cbToggleAudio;
    this.clContent = clContent;
    this.divider = divider;
    this.groupAudioPreview = groupAudioPreview;
    this.groupMusicInfo = groupMusicInfo;
    this.rvMusicServices = rvMusicServices;
    this.sivMusicCover = sivMusicCover;
    this.spaceMargin = spaceMargin;
    this.tilMusicLink = tilMusicLink;
    this.toolbar = toolbar;
    this.tvArtist = tvArtist;
    this.tvArtistLabel = tvArtistLabel;
    this.tvLabel = tvLabel;
    this.tvPreviewLabel = tvPreviewLabel;
    this.tvServicesLabel = tvServicesLabel;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added explicitly below, and
    // parent, when given, serves the inflater only to produce the root's layout params.
    View root = inflater.inflate(R.layout.activity_music_settings, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Lookups run in field order and the first failure wins: with both tv_artist and tv_title
    // absent, the break happens at tv_artist and only that id is reported, so fixing one missing
    // view can reveal the next.
    missingId: {
      id = R.id.btn_add_service;
      // findChildViewById scans the children of rootView and their subtrees for the id, and yields
      // null if rootView is not a ViewGroup or nothing matches.
      MaterialButton btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cb_toggle_audio;
      MaterialCheckBox cbToggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbToggleAudio == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // Declared as QMUIConstraintLayout, so the view under cl_content must be that class or a
      // subclass; any other class throws ClassCastException on this assignment rather than
      // breaking to the missing-id path.
      QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_audio_preview;
      // Group is a ConstraintLayout helper that is itself a View, so it is found by id like any
      // other child and is just as required.
      Group groupAudioPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupAudioPreview == null) {
        break missingId;
      }

      id = R.id.group_music_info;
      Group groupMusicInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupMusicInfo == null) {
        break missingId;
      }

      id = R.id.rv_music_services;
      RecyclerView rvMusicServices = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicServices == null) {
        break missingId;
      }

      id = R.id.siv_music_cover;
      ShapeableImageView sivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (sivMusicCover == null) {
        break missingId;
      }

      id = R.id.space_margin;
      // Space draws nothing, but it is still bound and still mandatory: a layout without
      // space_margin fails here.
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.til_music_link;
      TextInputLayout tilMusicLink = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id name toolbar is also looked up by the other bindings here; each search stays within
      // this rootView, so only this tree's toolbar can be returned.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_preview_label;
      TextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_services_label;
      TextView tvServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      // Last lookup; reaching the constructor below means all twenty views were found.
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; if it is not, this
      // throws ClassCastException even though every child was found.
      return new ActivityMusicSettingsBinding((CoordinatorLayout) rootView, btnAddService, btnScan,
          btnSort, cbToggleAudio, clContent, divider, groupAudioPreview, groupMusicInfo,
          rvMusicServices, sivMusicCover, spaceMargin, tilMusicLink, toolbar, tvArtist,
          tvArtistLabel, tvLabel, tvPreviewLabel, tvServicesLabel, tvTitle, tvTitleLabel);
    }
    // Runs only after a break; getResourceName maps the stored id to a readable name such as
    // <package>:id/tv_title_label.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // either get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
