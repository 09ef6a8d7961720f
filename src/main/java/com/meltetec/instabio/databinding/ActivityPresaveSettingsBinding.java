/*
 * Binds the activity_presave_settings layout to fifteen typed descendants of a CoordinatorLayout
 * root. The fields include text inputs, date TextViews, cover images, a QMUIFrameLayout container
 * and a PowerSpinnerView. inflate creates the hierarchy and hands its root to bind. bind searches
 * for each id in alphabetical order and stops at the first that is missing. It then throws a
 * NullPointerException naming that id, so every field of a returned binding is non-null. The
 * fields are final and set once in the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

@SuppressWarnings("all")
public final class ActivityPresaveSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout's fl_cover_container view must be a QMUIFrameLayout or a subclass, or the lookup in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final QMUIFrameLayout flCoverContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llReleaseContainer;

  /**
   * llReleaseContainer and llReleasedContainer differ by one letter, as do tvReleaseDate and
   * tvReleasedDate. Each name in a pair maps to a distinct id, so mixing them up binds the wrong
   * view without any error.
   */
  @NonNull
  public final LinearLayout llReleasedContainer;

  /**
   * The timezone picker is a PowerSpinnerView, so the view with id spinner_timezones must be of
   * that class.
   */
  @NonNull
  public final PowerSpinnerView spinnerTimezones;

  @NonNull
  public final TextInputLayout tilMusicArtist;

  @NonNull
  public final TextInputLayout tilMusicDesc;

  @NonNull
  public final TextInputLayout tilMusicTitle;

  @NonNull
  public final TextInputLayout tilSource;

  @NonNull
  public final TextInputLayout tilThanksMsg;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleasedDate;

  @NonNull
  public final TextView tvSourceDesc;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind. Several share a type
   * (five TextInputLayouts, three TextViews, two ImageViews, two LinearLayouts), so swapping two
   * arguments of the same type would still compile and bind the wrong view.
   */
  private ActivityPresaveSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIFrameLayout flCoverContainer, @NonNull ImageView ivClear,
      @NonNull ImageView ivCover, @NonNull LinearLayout llReleaseContainer,
      @NonNull LinearLayout llReleasedContainer, @NonNull PowerSpinnerView spinnerTimezones,
      @NonNull TextInputLayout tilMusicArtist, @NonNull TextInputLayout tilMusicDesc,
      @NonNull TextInputLayout tilMusicTitle, @NonNull TextInputLayout tilSource,
      @NonNull TextInputLayout tilThanksMsg, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvReleasedDate,
      @NonNull TextView tvSourceDesc) {
    this.rootView = rootView;
    this.flCoverContainer = flCoverContainer;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.llReleaseContainer = llReleaseContainer;
    this.llReleasedContainer = llReleasedContainer;
    this.spinnerTimezones = spinnerTimezones;
    this.tilMusicArtist = tilMusicArtist;
    this.tilMusicDesc = tilMusicDesc;
    this.tilMusicTitle = tilMusicTitle;
    this.tilSource = tilSource;
    this.tilThanksMsg = tilThanksMsg;
    this.toolbar = toolbar;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleasedDate = tvReleasedDate;
    this.tvSourceDesc = tvSourceDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresaveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresaveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. This keeps the returned view
    // the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_presave_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresaveSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this labelled block and skips the constructor call. The
    // fifteen views are therefore accepted all together or not at all.
    missingId: {
      // Only the first missing id in the alphabetical order is reported. If iv_cover and
      // tv_source_desc were both absent, the message would name iv_cover.
      id = R.id.fl_cover_container;
      QMUIFrameLayout flCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCoverContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_release_container;
      LinearLayout llReleaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseContainer == null) {
        break missingId;
      }

      id = R.id.ll_released_container;
      LinearLayout llReleasedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReleasedContainer == null) {
        break missingId;
      }

      id = R.id.spinner_timezones;
      // The found view is cast to the declared type at this assignment, and a mismatch throws a
      // ClassCastException rather than returning null.
      PowerSpinnerView spinnerTimezones = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimezones == null) {
        break missingId;
      }

      id = R.id.til_music_artist;
      TextInputLayout tilMusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicArtist == null) {
        break missingId;
      }

      id = R.id.til_music_desc;
      TextInputLayout tilMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicDesc == null) {
        break missingId;
      }

      id = R.id.til_music_title;
      TextInputLayout tilMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicTitle == null) {
        break missingId;
      }

      id = R.id.til_source;
      TextInputLayout tilSource = ViewBindings.findChildViewById(rootView, id);
      if (tilSource == null) {
        break missingId;
      }

      id = R.id.til_thanks_msg;
      TextInputLayout tilThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (tilThanksMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_released_date;
      TextView tvReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedDate == null) {
        break missingId;
      }

      id = R.id.tv_source_desc;
      TextView tvSourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDesc == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout.
      return new ActivityPresaveSettingsBinding((CoordinatorLayout) rootView, flCoverContainer,
          ivClear, ivCover, llReleaseContainer, llReleasedContainer, spinnerTimezones,
          tilMusicArtist, tilMusicDesc, tilMusicTitle, tilSource, tilThanksMsg, toolbar,
          tvReleaseDate, tvReleasedDate, tvSourceDesc);
    }
    // id still holds the lookup that broke out of the block. A missing til_thanks_msg yields a
    // message ending in a name of the form package:id/til_thanks_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
