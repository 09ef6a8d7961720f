/*
 * Gives typed access to the activity_add_edit_graphic_link layout. It has a CoordinatorLayout root
 * with an image area, title and link-URL inputs with their TextInputLayout wrappers, a toolbar and
 * a delete button. Callers get an instance from inflate, which inflates and then calls bind, or
 * from bind on an existing root. bind checks nine child ids in turn and throws on the first absent
 * one, so every public field of a built instance is set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityAddEditGraphicLinkBinding implements ViewBinding {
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
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvDelete;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private ActivityAddEditGraphicLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIConstraintLayout clImageContainer, @NonNull TextInputEditText etLinkUrl,
      @NonNull TextInputEditText etTitle, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilLinkUrl,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tvDelete) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.etLinkUrl = etLinkUrl;
    this.etTitle = etTitle;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.tilLinkUrl = tilLinkUrl;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditGraphicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditGraphicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false keeps inflate
    // returning the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_edit_graphic_link, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditGraphicLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, and the labeled break leaves it on the one that failed.
    // Example: with iv_image missing, the first four lookups succeed, the fifth breaks, and the
    // exception names iv_image.
    missingId: {
      id = R.id.cl_image_container;
      // findChildViewById returns whatever view type carries this id, so the layout must declare a
      // QMUIConstraintLayout here or this assignment throws ClassCastException.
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

      // Only reached after all nine views resolved; rootView must be a CoordinatorLayout or the
      // cast throws.
      return new ActivityAddEditGraphicLinkBinding((CoordinatorLayout) rootView, clImageContainer,
          etLinkUrl, etTitle, ivDeleteImage, ivImage, tilLinkUrl, tilTitle, toolbar, tvDelete);
    }
    // Resolves the numeric id to its package:id/name form so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
