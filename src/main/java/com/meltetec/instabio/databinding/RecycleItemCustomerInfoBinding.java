/*
 * Wraps the recycle_item_customer_info layout, whose root is itself the only bound view, a
 * TextView. inflate creates that view, adds it to the parent only on request and hands it to bind,
 * which casts it and stores the same object as both the root and tvCustomerInfo.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class RecycleItemCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCustomerInfo;

  private RecycleItemCustomerInfoBinding(@NonNull TextView rootView,
      @NonNull TextView tvCustomerInfo) {
    this.rootView = rootView;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below does
    // the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCustomerInfoBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this null check is the only validation, failing at once with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException; getRoot and tvCustomerInfo then
    // return the identical instance.
    TextView tvCustomerInfo = (TextView) rootView;

    return new RecycleItemCustomerInfoBinding((TextView) rootView, tvCustomerInfo);
  }
}
