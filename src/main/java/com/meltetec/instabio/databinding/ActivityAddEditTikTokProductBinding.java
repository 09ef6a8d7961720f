/*
 * Gives typed access to the views with ids in the activity_add_edit_tik_tok_product layout. A
 * caller either inflates the layout through an inflate overload or hands an existing root to bind.
 * Both paths end in bind, which finds the twenty-two required children one by one and passes them
 * to the private constructor. If any child is absent, lookup stops at the first gap in lookup
 * order and a NullPointerException carrying that view's resource name is thrown, so every field of
 * a returned binding is set. Because bind casts the root to CoordinatorLayout before returning,
 * the layout must have that type at its top.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

/**
 * Each public field is final and assigned once in the constructor, so it refers to a single view
 * of the inflated tree for the life of this binding.
 */
public final class ActivityAddEditTikTokProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddChannel;

  @NonNull
  public final QMUIConstraintLayout clLabelContainer;

  @NonNull
  public final QMUIConstraintLayout clOrderChannelContainer;

  @NonNull
  public final QMUIConstraintLayout clProductDescContainer;

  @NonNull
  public final QMUIFrameLayout flUploadContainer;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to every view it references,
   * so setting visibility on this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupChannels;

  @NonNull
  public final ImageView ivChannelArrow;

  @NonNull
  public final ImageView ivLabelArrow;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on either list, so
   * the caller must supply both before items are drawn.
   */
  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilDiscountPrice;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvOrderChannelDescription;

  /**
   * Declared with its own class rather than TextView, so the view under this id in the layout must
   * be an AsteriskTextView or the lookup in bind fails its cast.
   */
  @NonNull
  public final AsteriskTextView tvOrderChannelLabel;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductDescLabel;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvSortHint;

  /**
   * Private so construction goes only through bind, after each view has been found non-null.
   */
  private ActivityAddEditTikTokProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddChannel, @NonNull QMUIConstraintLayout clLabelContainer,
      @NonNull QMUIConstraintLayout clOrderChannelContainer,
      @NonNull QMUIConstraintLayout clProductDescContainer,
      @NonNull QMUIFrameLayout flUploadContainer, @NonNull Group groupChannels,
      @NonNull ImageView ivChannelArrow, @NonNull ImageView ivLabelArrow,
      @NonNull RecyclerView rvChannels, @NonNull RecyclerView rvImages,
      @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilDiscountPrice,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLabelText,
      @NonNull TextView tvOrderChannelDescription, @NonNull AsteriskTextView tvOrderChannelLabel,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductDescLabel,
      @NonNull TextView tvProductLabel, @NonNull TextView tvSortHint) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.clLabelContainer = clLabelContainer;
    this.clOrderChannelContainer = clOrderChannelContainer;
    this.clProductDescContainer = clProductDescContainer;
    this.flUploadContainer = flUploadContainer;
    this.groupChannels = groupChannels;
    this.ivChannelArrow = ivChannelArrow;
    this.ivLabelArrow = ivLabelArrow;
    this.rvChannels = rvChannels;
    this.rvImages = rvImages;
    this.tilButtonText = tilButtonText;
    this.tilDiscountPrice = tilDiscountPrice;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvLabelText = tvLabelText;
    this.tvOrderChannelDescription = tvOrderChannelDescription;
    this.tvOrderChannelLabel = tvOrderChannelLabel;
    this.tvProductDesc = tvProductDesc;
    this.tvProductDescLabel = tvProductDescLabel;
    this.tvProductLabel = tvProductLabel;
    this.tvSortHint = tvSortHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // When the binding came from the one-argument inflate, this root is still detached and the
    // caller must add it to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddEditTikTokProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot create layout params for the root, so its layout_
    // attributes from the XML are ignored until the view is added with params from elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditTikTokProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only drives layout param generation for the root. The inflater is
    // never told to attach, so it returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_edit_tik_tok_product, parent, false);
    // Precondition: a true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a failing lookup in bind leaves the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditTikTokProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in `id` for the error message.
    int id;
    // Labeled block: the complete path returns from inside, so control reaches the statements
    // after it only through a break.
    missingId: {
      // Order matters only for error reporting: if several ids are missing, the first one looked
      // up here names the exception. findChildViewById searches rootView's children, and its
      // generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException.
      id = R.id.btn_add_channel;
      MaterialButton btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.cl_label_container;
      QMUIConstraintLayout clLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLabelContainer == null) {
        break missingId;
      }

      id = R.id.cl_order_channel_container;
      QMUIConstraintLayout clOrderChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOrderChannelContainer == null) {
        break missingId;
      }

      id = R.id.cl_product_desc_container;
      QMUIConstraintLayout clProductDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProductDescContainer == null) {
        break missingId;
      }

      id = R.id.fl_upload_container;
      QMUIFrameLayout flUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadContainer == null) {
        break missingId;
      }

      id = R.id.group_channels;
      Group groupChannels = ViewBindings.findChildViewById(rootView, id);
      if (groupChannels == null) {
        break missingId;
      }

      id = R.id.iv_channel_arrow;
      ImageView ivChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelArrow == null) {
        break missingId;
      }

      id = R.id.iv_label_arrow;
      ImageView ivLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelArrow == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_discount_price;
      TextInputLayout tilDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilDiscountPrice == null) {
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

      id = R.id.tv_label_text;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tv_order_channel_description;
      TextView tvOrderChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChannelDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_channel_label;
      AsteriskTextView tvOrderChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_desc_label;
      TextView tvProductDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_sort_hint;
      TextView tvSortHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityAddEditTikTokProductBinding((CoordinatorLayout) rootView, btnAddChannel,
          clLabelContainer, clOrderChannelContainer, clProductDescContainer, flUploadContainer,
          groupChannels, ivChannelArrow, ivLabelArrow, rvChannels, rvImages, tilButtonText,
          tilDiscountPrice, tilPrice, tilTitle, toolbar, tvLabelText, tvOrderChannelDescription,
          tvOrderChannelLabel, tvProductDesc, tvProductDescLabel, tvProductLabel, tvSortHint);
    }
    // Only a break reaches this point, with id still holding the failed lookup. getResourceName
    // converts it to a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps the rule that a binding exists only with all
    // twenty-two views present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
