/*
 * Binds the views of the service carousel item editing layout to typed fields. inflate expands
 * R.layout.activity_add_edit_service_carousel_item and passes its root to bind. bind looks up
 * fourteen views, including four TextInputEditText fields, four TextInputLayouts, an image area
 * and a toolbar. If every lookup succeeds, the views are stored in final fields with the
 * CoordinatorLayout root; otherwise bind throws, naming the first ID it could not find.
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

public final class ActivityAddEditServiceCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A QMUI library layout; bind fails with ClassCastException if the view under cl_image_container
   * is of another type.
   */
  @NonNull
  public final QMUIConstraintLayout clImageContainer;

  /**
   * Each edit text is looked up by its own ID rather than reached through a TextInputLayout, so
   * both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText etButtonText;

  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final TextInputEditText etSubtitle;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilSubtitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as MaterialButton, so bind's assignment throws ClassCastException if the view under
   * tv_delete is a plain TextView.
   */
  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvUploadLabel;

  /**
   * Private; only bind calls it, after all fourteen lookups returned non-null views.
   */
  private ActivityAddEditServiceCarouselItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIConstraintLayout clImageContainer, @NonNull TextInputEditText etButtonText,
      @NonNull TextInputEditText etLinkUrl, @NonNull TextInputEditText etSubtitle,
      @NonNull TextInputEditText etTitle, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilButtonText,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilSubtitle,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tvDelete, @NonNull TextView tvUploadLabel) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.etButtonText = etButtonText;
    this.etLinkUrl = etLinkUrl;
    this.etSubtitle = etSubtitle;
    this.etTitle = etTitle;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.tilButtonText = tilButtonText;
    this.tilLinkUrl = tilLinkUrl;
    this.tilSubtitle = tilSubtitle;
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
  public static ActivityAddEditServiceCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditServiceCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it never attaches. The parent, if any, only supplies
    // layout parameters, and addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_service_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditServiceCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each search, so it always holds the one that returned null.
    missingId: {
      id = R.id.cl_image_container;
      QMUIConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImageContainer == null) {
        break missingId;
      }

      id = R.id.et_button_text;
      TextInputEditText etButtonText = ViewBindings.findChildViewById(rootView, id);
      if (etButtonText == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      TextInputEditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.et_subtitle;
      TextInputEditText etSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubtitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Checked in alphabetical order of ID: if both iv_delete_image and iv_image were absent,
      // only iv_delete_image would be reported.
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

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_subtitle;
      TextInputLayout tilSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tilSubtitle == null) {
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

      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityAddEditServiceCarouselItemBinding((CoordinatorLayout) rootView,
          clImageContainer, etButtonText, etLinkUrl, etSubtitle, etTitle, ivDeleteImage, ivImage,
          tilButtonText, tilLinkUrl, tilSubtitle, tilTitle, toolbar, tvDelete, tvUploadLabel);
    }
    // The numeric ID becomes its full resource name, of the form package:id/tv_upload_label, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
