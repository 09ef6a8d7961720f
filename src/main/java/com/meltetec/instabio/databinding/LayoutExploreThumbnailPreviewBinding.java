/*
 * Binds the explore thumbnail preview layout: a publish button, a card, a sync checkbox, a
 * thumbnail and a title under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind looks up the five children in a fixed order and keeps them with the root. The first
 * id it cannot find ends bind with a NullPointerException carrying that id's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.TopCropImageView;

public final class LayoutExploreThumbnailPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final CheckBox cbSync;

  /**
   * Typed as the app's TopCropImageView. If the layout declares this id on a plain ImageView, the
   * lookup's result does not match this type.
   */
  @NonNull
  public final TopCropImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private LayoutExploreThumbnailPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull MaterialCardView cardContainer,
      @NonNull CheckBox cbSync, @NonNull TopCropImageView ivThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cardContainer = cardContainer;
    this.cbSync = cbSync;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the flag below does, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_explore_thumbnail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreThumbnailPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each id is stored before its lookup so a break carries it. With several views absent, the
    // earliest in this order is reported, so btn_publish before card_container.
    missingId: {
      id = R.id.btn_publish;
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.card_container;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cb_sync;
      CheckBox cbSync = ViewBindings.findChildViewById(rootView, id);
      if (cbSync == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      TopCropImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutExploreThumbnailPreviewBinding((ConstraintLayout) rootView, btnPublish,
          cardContainer, cbSync, ivThumbnail, tvTitle);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
