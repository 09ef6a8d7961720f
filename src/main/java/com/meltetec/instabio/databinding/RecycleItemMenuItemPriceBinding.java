/*
 * Wraps the views of a price-variant row: a drag handle and two input layouts, one for the price
 * and one for the variant name. inflate inflates the layout and hands the root to bind. bind looks
 * up the three children in turn and throws on the first one that is absent, so a binding exists
 * only when all three are present.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemMenuItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragHandle;

  /**
   * Only the input layout wrappers are bound; their inner edit fields can be reached through
   * TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilVariantName;

  private RecycleItemMenuItemPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDragHandle, @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilVariantName) {
    this.rootView = rootView;
    this.ivDragHandle = ivDragHandle;
    this.tilPrice = tilPrice;
    this.tilVariantName = tilVariantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMenuItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMenuItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.recycle_item_menu_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMenuItemPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the drag handle is missing, the block exits at once and id stays at the drag handle's id;
    // the later lookups are skipped.
    missingId: {
      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_variant_name;
      TextInputLayout tilVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tilVariantName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the three lookups succeed.
      return new RecycleItemMenuItemPriceBinding((ConstraintLayout) rootView, ivDragHandle, tilPrice, tilVariantName);
    }
    // This point is reached only through a break, and the stored id is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
