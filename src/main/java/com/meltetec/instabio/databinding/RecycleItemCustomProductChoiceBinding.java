/*
 * Inflates or wraps the recycle_item_custom_product_choice layout and exposes its
 * QMUIConstraintLayout root plus five child views as final fields, so callers reach them without
 * their own lookups. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order and builds the holder only when all five are present. The first absent ID stops the
 * lookups and is reported by its resource name in a NullPointerException. The fields are final and
 * set only in the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemCustomProductChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextView tvChoicePrice;

  @NonNull
  public final TextView tvChoiceTitle;

  private RecycleItemCustomProductChoiceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageButton ibEdit,
      @NonNull ImageView ivDragHandle, @NonNull TextView tvChoicePrice,
      @NonNull TextView tvChoiceTitle) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ibEdit = ibEdit;
    this.ivDragHandle = ivDragHandle;
    this.tvChoicePrice = tvChoicePrice;
    this.tvChoiceTitle = tvChoiceTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCustomProductChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root with no container, so no
    // parent-derived layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCustomProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and the root is added by hand below, so both paths reach bind the same way.
    View root = inflater.inflate(R.layout.recycle_item_custom_product_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCustomProductChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block knows which view to name.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tv_choice_price;
      TextView tvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_choice_title;
      TextView tvChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new RecycleItemCustomProductChoiceBinding((QMUIConstraintLayout) rootView, ibDelete,
          ibEdit, ivDragHandle, tvChoicePrice, tvChoiceTitle);
    }
    // Reached only through a break; for example, if ib_delete is found but ib_edit is not, id
    // equals R.id.ib_edit and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
