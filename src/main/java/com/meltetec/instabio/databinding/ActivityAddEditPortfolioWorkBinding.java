/*
 * Inflates or wraps the activity_add_edit_portfolio_work layout and exposes its eleven identified
 * views and its CoordinatorLayout root as typed final fields. Both inflate overloads pass the root
 * to bind. bind resolves each id in turn and builds the binding only once every lookup has
 * succeeded. The first view that is not found ends the search with a NullPointerException carrying
 * that view's resource name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditPortfolioWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clImageContainer;

  /**
   * Each text input is bound twice: the editor here and its TextInputLayout wrapper further down.
   * Text is read from the editor, while wrapper-level state such as error messages lives on the
   * layout field.
   */
  @NonNull
  public final TextInputEditText etButtonText;

  @NonNull
  public final TextInputEditText etLinkUrl;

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
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvUploadLabel;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private ActivityAddEditPortfolioWorkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIConstraintLayout clImageContainer, @NonNull TextInputEditText etButtonText,
      @NonNull TextInputEditText etLinkUrl, @NonNull TextInputEditText etTitle,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilLinkUrl,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvUploadLabel) {
    this.rootView = rootView;
    this.clImageContainer = clImageContainer;
    this.etButtonText = etButtonText;
    this.etLinkUrl = etLinkUrl;
    this.etTitle = etTitle;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.tilButtonText = tilButtonText;
    this.tilLinkUrl = tilLinkUrl;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvUploadLabel = tvUploadLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached and without a parent, which leaves the root with no container
   * layout params.
   */
  @NonNull
  public static ActivityAddEditPortfolioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditPortfolioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. parent
    // only supplies layout params until it is added by hand below.
    View root = inflater.inflate(R.layout.activity_add_edit_portfolio_work, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditPortfolioWorkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Because the lookups run in declaration order, id holds the first absent view when the block
    // is left early. For example, if et_link_url and til_title are both absent, only et_link_url
    // is reported.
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

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The same id name is used in the menu item layout. Searching only under rootView keeps the
      // two layouts from interfering.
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

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CoordinatorLayout, even after
      // every child was found.
      return new ActivityAddEditPortfolioWorkBinding((CoordinatorLayout) rootView, clImageContainer,
          etButtonText, etLinkUrl, etTitle, ivDeleteImage, ivImage, tilButtonText, tilLinkUrl,
          tilTitle, toolbar, tvUploadLabel);
    }
    // Converts the numeric id left in id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
