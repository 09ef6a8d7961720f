/*
 * Wraps the recycle_item_request_custom_field layout, whose root is a LinearLayout holding one
 * customer info text view. bind looks that single id up and throws if it is absent. Both inflate
 * overloads finish through bind, so tvCustomerInfo is never null on a built object.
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

public final class RecycleItemRequestCustomFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerInfo;

  private RecycleItemRequestCustomFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomerInfo) {
    this.rootView = rootView;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root type here is LinearLayout rather than ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root rather than parent because attach is false. addView then runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_request_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestCustomFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_customer_info;
      TextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RecycleItemRequestCustomFieldBinding((LinearLayout) rootView, tvCustomerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
