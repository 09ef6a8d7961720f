/*
 * Wraps the fragment_graphext_basics layout: it inflates that layout, looks up twelve child views
 * by id and keeps each one in a final field, so callers reach them without searching the tree
 * again. Control runs from either inflate overload into bind, which resolves the views in a fixed
 * order and hands them all to the private constructor. bind can also be called on a view that was
 * inflated elsewhere. A binding exists only when every lookup succeeded, so no field is ever null
 * once construction returns.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

public final class FragmentGraphextBasicsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final QMUIConstraintLayout clContent;

  @NonNull
  public final TextInputEditText etDesc;

  /**
   * A ConstraintLayout Group is itself a view, so it is found by id like the others; visibility
   * set on it applies to the views it references.
   */
  @NonNull
  public final Group groupGraphic;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivGraphic;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final AsteriskTextView tvImageLabel;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null; it just stores the
   * references.
   */
  private FragmentGraphextBasicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull QMUIConstraintLayout clContent,
      @NonNull TextInputEditText etDesc, @NonNull Group groupGraphic, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivClear, @NonNull ImageView ivGraphic,
      @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilTitle,
      @NonNull AsteriskTextView tvImageLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.etDesc = etDesc;
    this.groupGraphic = groupGraphic;
    this.ivAddImage = ivAddImage;
    this.ivClear = ivClear;
    this.ivGraphic = ivGraphic;
    this.tilButtonText = tilButtonText;
    this.tilDescription = tilDescription;
    this.tilLinkUrl = tilLinkUrl;
    this.tilTitle = tilTitle;
    this.tvImageLabel = tvImageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphextBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be generated from a container, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphextBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attachToRoot is always
    // false here, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_graphext_basics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphextBasicsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that failed; if
    // btn_save is found but cl_content is not, the block exits with id equal to R.id.cl_content.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.group_graphic;
      Group groupGraphic = ViewBindings.findChildViewById(rootView, id);
      if (groupGraphic == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_graphic;
      ImageView ivGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphic == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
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

      id = R.id.tv_image_label;
      AsteriskTextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new FragmentGraphextBasicsBinding((ConstraintLayout) rootView, btnSave, clContent,
          etDesc, groupGraphic, ivAddImage, ivClear, ivGraphic, tilButtonText, tilDescription,
          tilLinkUrl, tilTitle, tvImageLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing cl_content produces a
    // message ending in the package name followed by :id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here as an exception, not as a null field, which is what lets every
    // field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
