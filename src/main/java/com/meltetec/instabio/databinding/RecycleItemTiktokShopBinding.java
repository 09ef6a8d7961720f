/*
 * Binds a shop entry card whose MaterialCardView root holds a content area, a divider, a drag
 * handle, a video thumbnail, a row of product images, a right-side menu and a product count text.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up all seven
 * children in a fixed order, stops at the first one absent and throws naming it, and only then
 * casts the root to build the binding. No field aliases the root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class RecycleItemTiktokShopBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to MaterialCardView only after all seven children are
   * found.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A descendant found by its own id, not the root card, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final FrameLayout rightMenu;

  @NonNull
  public final TextView tvProductCount;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private RecycleItemTiktokShopBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialDivider divider,
      @NonNull ImageView ivDragHandle, @NonNull ImageView ivVideoThumbnail,
      @NonNull LinearLayout llProductImages, @NonNull FrameLayout rightMenu,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.ivDragHandle = ivDragHandle;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llProductImages = llProductImages;
    this.rightMenu = rightMenu;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTiktokShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTiktokShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view is added to parent below only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_tiktok_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTiktokShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is reassigned before each of the seven lookups. For example, if only ll_product_images is
    // absent, content, divider, drag handle and thumbnail pass, and the break leaves id at
    // ll_product_images.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // The generic lookup makes a non-MaterialDivider view at this id fail with
      // ClassCastException on assignment rather than with the missing-view exception.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_product_images;
      LinearLayout llProductImages = ViewBindings.findChildViewById(rootView, id);
      if (llProductImages == null) {
        break missingId;
      }

      id = R.id.right_menu;
      FrameLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up only when every child is present.
      return new RecycleItemTiktokShopBinding((MaterialCardView) rootView, content, divider,
          ivDragHandle, ivVideoThumbnail, llProductImages, rightMenu, tvProductCount);
    }
    // Reached only through a break; the numeric id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
