/*
 * Wraps a row whose root is a LinearLayout and which holds two text views, one for a choice title
 * and one for a choice price. inflate inflates the layout and passes it to bind. bind finds both
 * children or throws an exception naming the first one that is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemOrderDetailsExtraChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChoicePrice;

  @NonNull
  public final TextView tvChoiceTitle;

  private RecycleItemOrderDetailsExtraChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChoicePrice, @NonNull TextView tvChoiceTitle) {
    this.rootView = rootView;
    this.tvChoicePrice = tvChoicePrice;
    this.tvChoiceTitle = tvChoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, matching the cast that bind applies to the
    // root.
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderDetailsExtraChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderDetailsExtraChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_order_details_extra_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderDetailsExtraChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The price is looked up before the title, so if both are missing, the price's id is the one
    // reported.
    missingId: {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have succeeded.
      return new RecycleItemOrderDetailsExtraChoiceBinding((LinearLayout) rootView, tvChoicePrice, tvChoiceTitle);
    }
    // Reached only through a break; the stored id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
