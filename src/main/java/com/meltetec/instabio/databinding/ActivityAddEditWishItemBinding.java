/*
 * Gives typed access to the twelve views of the layout activity_add_edit_wish_item: the
 * CoordinatorLayout root and eleven children. Both inflate overloads inflate that layout and hand
 * the root to bind. bind resolves the eleven children one after another and builds the binding
 * only when none is missing. Otherwise it throws a NullPointerException that carries the missing
 * view's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Holds only final view references, so an instance can be kept for as long as its view tree is in
 * use and needs no cleanup of its own.
 */
public final class ActivityAddEditWishItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clImageContainer;

  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvUploadLabel;

  /**
   * bind is the sole caller, and it passes views that it has already checked for null.
   */
  private ActivityAddEditWishItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIConstraintLayout clImageContainer, @NonNull TextInputEditText etLinkUrl,
      @NonNull TextInputEditText etTitle, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilLinkUrl,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilTitle,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tvDelete,
      @NonNull TextView tvUploadLabel) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.etLinkUrl = etLinkUrl;
    this.etTitle = etTitle;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.tilLinkUrl = tilLinkUrl;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvUploadLabel = tvUploadLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned by this overload has no parent and no container-derived layout parameters
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that attaching happens in exactly one place, the addView
    // call below. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_edit_wish_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditWishItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup finds nothing, execution jumps past the return inside this block. The throw
    // below is therefore reached only on failure.
    missingId: {
      // Lookups run in the order written, so when several ids are absent, the message names the
      // first of them, here starting with cl_image_container.
      id = R.id.cl_image_container;
      QMUIConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImageContainer == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      TextInputEditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException after
      // all eleven lookups have succeeded.
      return new ActivityAddEditWishItemBinding((CoordinatorLayout) rootView, clImageContainer,
          etLinkUrl, etTitle, ivDeleteImage, ivImage, tilLinkUrl, tilPrice, tilTitle, toolbar,
          tvDelete, tvUploadLabel);
    }
    // id still holds the value from the failed step, and getResourceName converts it into a
    // readable name such as package:id/til_price when til_price was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
