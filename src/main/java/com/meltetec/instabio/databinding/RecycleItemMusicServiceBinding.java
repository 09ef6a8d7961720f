/*
 * Gives typed, non-null references to the ten child views of the recycle_item_music_service layout
 * and to its root MaterialCardView. Both inflate overloads build the view tree and end in bind.
 * bind looks up each id in a fixed order and returns a filled instance only when all are found;
 * otherwise it throws, naming the first missing id. Since the fields are final, one instance
 * always refers to the same views.
 */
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemMusicServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox cbToggleService;

  @NonNull
  public final ConstraintLayout clMusicDetail;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, not just one widget.
   */
  @NonNull
  public final Group groupCover;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final ShapeableImageView sivMusicCover;

  @NonNull
  public final TextInputLayout tilMusicLink;

  @NonNull
  public final TextView tvArtistTitle;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private and called only from bind, after each argument has passed its null check.
   */
  private RecycleItemMusicServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox cbToggleService, @NonNull ConstraintLayout clMusicDetail,
      @NonNull MaterialDivider divider, @NonNull Group groupCover,
      @NonNull ImageView ivDragIndicator, @NonNull ShapeableImageView sivLogo,
      @NonNull ShapeableImageView sivMusicCover, @NonNull TextInputLayout tilMusicLink,
      @NonNull TextView tvArtistTitle, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.cbToggleService = cbToggleService;
    this.clMusicDetail = clMusicDetail;
    this.divider = divider;
    this.groupCover = groupCover;
    this.ivDragIndicator = ivDragIndicator;
    this.sivLogo = sivLogo;
    this.sivMusicCover = sivMusicCover;
    this.tilMusicLink = tilMusicLink;
    this.tvArtistTitle = tvArtistTitle;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMusicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated without a container and gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params for the root without
    // adding it. Attaching happens separately below, so the order is inflate, then addView, then
    // bind, either way.
    View root = inflater.inflate(R.layout.recycle_item_music_service, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMusicServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. This order
      // also picks which id is reported when more than one is absent.
      id = R.id.cb_toggle_service;
      MaterialCheckBox cbToggleService = ViewBindings.findChildViewById(rootView, id);
      if (cbToggleService == null) {
        break missingId;
      }

      id = R.id.cl_music_detail;
      ConstraintLayout clMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMusicDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_cover;
      Group groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.iv_drag_indicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.siv_music_cover;
      ShapeableImageView sivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (sivMusicCover == null) {
        break missingId;
      }

      id = R.id.til_music_link;
      TextInputLayout tilMusicLink = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicLink == null) {
        break missingId;
      }

      id = R.id.tv_artist_title;
      TextView tvArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new RecycleItemMusicServiceBinding((MaterialCardView) rootView, cbToggleService,
          clMusicDetail, divider, groupCover, ivDragIndicator, sivLogo, sivMusicCover, tilMusicLink,
          tvArtistTitle, tvPlatformName);
    }
    // Example: if til_music_link is absent, the first seven lookups pass and the eighth breaks
    // with id set to R.id.til_music_link. The exception message then ends with the
    // package:type/entry name that getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
