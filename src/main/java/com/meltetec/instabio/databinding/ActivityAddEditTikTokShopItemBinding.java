/*
 * Gives typed access to the views of the layout activity_add_edit_tik_tok_shop_item. A caller
 * either inflates the layout through one of the inflate methods, both of which end in bind, or
 * passes an already inflated root to bind. bind looks up thirteen child views by id in a fixed
 * order and creates the instance only if all of them are found. The first absent id stops the
 * lookup with an exception that names it. The binding keeps no state beyond the view references.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;

/**
 * Every public field is final and set once by the private constructor, so a binding stays tied to
 * the one view tree it was built from. A different tree needs a new inflate or bind.
 */
public final class ActivityAddEditTikTokShopItemBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final MaterialButton btnChangeVideo;

  @NonNull
  public final QMUIConstraintLayout clVideoContainer;

  @NonNull
  public final QMUIFrameLayout flAddProduct;

  @NonNull
  public final QMUIFrameLayout flAddVideo;

  @NonNull
  public final Group groupVideoPreview;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShapeableImageView sivVideoPreview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final AsteriskTextView tvProductListLabel;

  @NonNull
  public final AsteriskTextView tvVideoLabel;

  private ActivityAddEditTikTokShopItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddProduct, @NonNull MaterialButton btnChangeVideo,
      @NonNull QMUIConstraintLayout clVideoContainer, @NonNull QMUIFrameLayout flAddProduct,
      @NonNull QMUIFrameLayout flAddVideo, @NonNull Group groupVideoPreview,
      @NonNull ImageView ivPlayIcon, @NonNull RecyclerView rvProducts,
      @NonNull ShapeableImageView sivVideoPreview, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvProductCount, @NonNull AsteriskTextView tvProductListLabel,
      @NonNull AsteriskTextView tvVideoLabel) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnChangeVideo = btnChangeVideo;
    this.clVideoContainer = clVideoContainer;
    this.flAddProduct = flAddProduct;
    this.flAddVideo = flAddVideo;
    this.groupVideoPreview = groupVideoPreview;
    this.ivPlayIcon = ivPlayIcon;
    this.rvProducts = rvProducts;
    this.sivVideoPreview = sivVideoPreview;
    this.toolbar = toolbar;
    this.tvProductCount = tvProductCount;
    this.tvProductListLabel = tvProductListLabel;
    this.tvVideoLabel = tvVideoLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditTikTokShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    // The caller must place getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditTikTokShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false still lets LayoutInflater build the root's layout
    // parameters from it. The attaching itself is done on the next lines.
    View root = inflater.inflate(R.layout.activity_add_edit_tik_tok_shop_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditTikTokShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the return and falls through to
    // the error path with id still holding the id that was not found.
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view. If the
      // two steps were swapped, the message would report the previous id.
      id = R.id.btn_add_product;
      MaterialButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_change_video;
      MaterialButton btnChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVideo == null) {
        break missingId;
      }

      id = R.id.cl_video_container;
      QMUIConstraintLayout clVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.fl_add_product;
      QMUIFrameLayout flAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (flAddProduct == null) {
        break missingId;
      }

      id = R.id.fl_add_video;
      QMUIFrameLayout flAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (flAddVideo == null) {
        break missingId;
      }

      id = R.id.group_video_preview;
      Group groupVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPreview == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.siv_video_preview;
      ShapeableImageView sivVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (sivVideoPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_list_label;
      AsteriskTextView tvProductListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      AsteriskTextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Any other root
      // makes bind throw ClassCastException instead of the missing-view error.
      return new ActivityAddEditTikTokShopItemBinding((CoordinatorLayout) rootView, btnAddProduct,
          btnChangeVideo, clVideoContainer, flAddProduct, flAddVideo, groupVideoPreview, ivPlayIcon,
          rvProducts, sivVideoPreview, toolbar, tvProductCount, tvProductListLabel, tvVideoLabel);
    }
    // Example: if btn_change_video is absent, id equals R.id.btn_change_video at the break, and
    // getResourceName gives a name of the form package:id/btn_change_video for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
