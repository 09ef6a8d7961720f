/*
 * Inflates or wraps the activity_add_edit_qa_block layout and exposes seventeen identified views
 * and its CoordinatorLayout root as typed final fields. These include layout helpers such as a
 * Barrier and a Group. Both inflate overloads funnel into bind. bind resolves every id in a fixed
 * order and calls the private constructor only once every view exists. The first id that is absent
 * aborts the process with a NullPointerException naming it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

public final class ActivityAddEditQaBlockBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself against the views it references and draws nothing.
   * It is still required, so bind fails if its id is missing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAddQa;

  @NonNull
  public final QMUIConstraintLayout clContent;

  @NonNull
  public final QMUIConstraintLayout clProductInfo;

  @NonNull
  public final QMUIFrameLayout flUploadContainer;

  /**
   * A ConstraintLayout Group. Setting its visibility shows or hides all of the views it references
   * together.
   */
  @NonNull
  public final Group groupEditSwitch;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivProductImage;

  /**
   * Only the wrapper is bound here; the editor inside it can be reached through
   * TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * A project widget type rather than a platform TextView. It is looked up the same way as the
   * others.
   */
  @NonNull
  public final AsteriskTextView tvPreviewLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so bind is the only way to build an instance, and it has already rejected every null.
   */
  private ActivityAddEditQaBlockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnAddQa,
      @NonNull QMUIConstraintLayout clContent, @NonNull QMUIConstraintLayout clProductInfo,
      @NonNull QMUIFrameLayout flUploadContainer, @NonNull Group groupEditSwitch,
      @NonNull ImageButton ibEdit, @NonNull ImageButton ibSwitch,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivProductImage,
      @NonNull TextInputLayout tilButtonText, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDiscountPrice, @NonNull AsteriskTextView tvPreviewLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvProductLabel,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddQa = btnAddQa;
    this.clContent = clContent;
    this.clProductInfo = clProductInfo;
    this.flUploadContainer = flUploadContainer;
    this.groupEditSwitch = groupEditSwitch;
    this.ibEdit = ibEdit;
    this.ibSwitch = ibSwitch;
    this.ivImage = ivImage;
    this.ivProductImage = ivProductImage;
    this.tilButtonText = tilButtonText;
    this.toolbar = toolbar;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPreviewLabel = tvPreviewLabel;
    this.tvPrice = tvPrice;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAddEditQaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditQaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here so that the returned view is the layout root. A true
    // attachToParent then adds that root by hand and needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_edit_qa_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditQaBlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups follow the field order, from barrier through tv_product_title. After an early
    // break, id holds the first missing view. For example, if ib_switch and tv_price are both
    // absent, only ib_switch appears in the error.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_qa;
      MaterialButton btnAddQa = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQa == null) {
        break missingId;
      }

      id = R.id.cl_content;
      QMUIConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_product_info;
      QMUIConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.fl_upload_container;
      QMUIFrameLayout flUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadContainer == null) {
        break missingId;
      }

      id = R.id.group_edit_switch;
      Group groupEditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupEditSwitch == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ib_switch;
      ImageButton ibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view is cast to AsteriskTextView on assignment. A
      // view of another class under this id throws ClassCastException here instead of breaking to
      // the missing-id error.
      id = R.id.tv_preview_label;
      AsteriskTextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seventeen lookups have succeeded. A
      // root of another type throws ClassCastException at this point.
      return new ActivityAddEditQaBlockBinding((CoordinatorLayout) rootView, barrier, btnAddQa,
          clContent, clProductInfo, flUploadContainer, groupEditSwitch, ibEdit, ibSwitch, ivImage,
          ivProductImage, tilButtonText, toolbar, tvDiscountPrice, tvPreviewLabel, tvPrice,
          tvProductLabel, tvProductTitle);
    }
    // The id still stored in id is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
