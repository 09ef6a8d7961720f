/*
 * Binds one recycle_item_request_option row: a remove image, title and price text input layouts
 * from the Material library, and an error label text. Inflation or an existing view leads to bind,
 * which checks all four ids in a fixed order and reports the first missing one by resource name.
 * Otherwise it constructs the binding with every field non-null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemRequestOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Holds the TextInputLayout wrapper, not the text field; this class binds no edit text inside
   * it.
   */
  @NonNull
  public final TextInputLayout tilRequestPrice;

  @NonNull
  public final TextInputLayout tilRequestTitle;

  @NonNull
  public final TextView tvErrorLabel;

  private RecycleItemRequestOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRemove, @NonNull TextInputLayout tilRequestPrice, @NonNull TextInputLayout tilRequestTitle, @NonNull TextView tvErrorLabel) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tilRequestPrice = tilRequestPrice;
    this.tilRequestTitle = tilRequestTitle;
    this.tvErrorLabel = tvErrorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root, and the parent, if any, only supplies layout params.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_request_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run iv_remove, til_request_price, til_request_title, tv_error_label. For a layout
    // lacking both text input layouts, the price id is reported because it is checked first.
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.til_request_price;
      TextInputLayout tilRequestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestPrice == null) {
        break missingId;
      }

      id = R.id.til_request_title;
      TextInputLayout tilRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_label;
      TextView tvErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLabel == null) {
        break missingId;
      }

      return new RecycleItemRequestOptionBinding((ConstraintLayout) rootView, ivRemove, tilRequestPrice, tilRequestTitle, tvErrorLabel);
    }
    // The message names the view, for example com.meltetec.instabio:id/tv_error_label, so a
    // mismatch between layout and binding is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
