/*
 * Holds typed references to the views of the layout activity_add_edit_digital_product_block, whose
 * root is a CoordinatorLayout. The layout contains a toolbar, two QMUI containers, an upload
 * frame, images, price and title text views, edit and switch image buttons, a text input and an
 * add button. It also contains a ConstraintLayout Barrier and Group, which are looked up by id
 * like ordinary views. The inflate methods build the tree and pass its root to bind. bind requires
 * all seventeen child views to be present and fails on the first one that is missing, so a layout
 * edit that removes or renames an id breaks binding at runtime rather than at compile time.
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

public final class ActivityAddEditDigitalProductBlockBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout helper, not a drawn widget. It is bound here because the layout gives it an
   * id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAddDigitalProduct;

  @NonNull
  public final QMUIConstraintLayout clContent;

  @NonNull
  public final QMUIConstraintLayout clProductInfo;

  @NonNull
  public final QMUIFrameLayout flUploadContainer;

  /**
   * Another ConstraintLayout helper. Code usually toggles visibility on the Group as a whole
   * rather than on each view it references.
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

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final AsteriskTextView tvPreviewLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddEditDigitalProductBlockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnAddDigitalProduct,
      @NonNull QMUIConstraintLayout clContent, @NonNull QMUIConstraintLayout clProductInfo,
      @NonNull QMUIFrameLayout flUploadContainer, @NonNull Group groupEditSwitch,
      @NonNull ImageButton ibEdit, @NonNull ImageButton ibSwitch,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivProductImage,
      @NonNull TextInputLayout tilButtonText, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDiscountPrice, @NonNull AsteriskTextView tvPreviewLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvProductLabel, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddDigitalProduct = btnAddDigitalProduct;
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

  @NonNull
  public static ActivityAddEditDigitalProductBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditDigitalProductBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater returns the parent and not the
    // inflated root that bind must receive. When attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_edit_digital_product_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditDigitalProductBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces seventeen separate throws: id is set before each lookup, so when
    // a view is missing, id still holds that view's identifier for the message below.
    missingId: {
      // Lookups run in alphabetical field order. With two views missing, only the earlier one,
      // such as barrier before toolbar, is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_digital_product;
      MaterialButton btnAddDigitalProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDigitalProduct == null) {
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

      // The toolbar id is the same constant used by other layouts, which works because each lookup
      // is scoped to this root.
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

      // The cast succeeds only when the layout's top view is a CoordinatorLayout. Any other root
      // type throws ClassCastException.
      return new ActivityAddEditDigitalProductBlockBinding((CoordinatorLayout) rootView, barrier,
          btnAddDigitalProduct, clContent, clProductInfo, flUploadContainer, groupEditSwitch,
          ibEdit, ibSwitch, ivImage, ivProductImage, tilButtonText, toolbar, tvDiscountPrice,
          tvPreviewLabel, tvPrice, tvProductLabel, tvProductTitle);
    }
    // Only reachable via break. Resolves id to its resource name so the exception names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
