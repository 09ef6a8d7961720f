/*
 * Maps one customer ranking row to typed fields for its number, name, email, sale count, total
 * spent and info container. inflate creates the row from its layout and passes it to bind, which
 * finds the six children in a fixed order and only then builds the instance. If any child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemTopPayingCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTotalSpent;

  /**
   * Private; bind is the only caller and has null-checked each view.
   */
  private RecycleItemTopPayingCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCustomerInfo, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEmail, @NonNull TextView tvNo, @NonNull TextView tvSaleCount,
      @NonNull TextView tvTotalSpent) {
    this.rootView = rootView;
    this.llCustomerInfo = llCustomerInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
    this.tvNo = tvNo;
    this.tvSaleCount = tvSaleCount;
    this.tvTotalSpent = tvTotalSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTopPayingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTopPayingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by addView afterwards, so
    // the method returns the row itself. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycle_item_top_paying_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTopPayingCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null result from any lookup breaks out with id still naming that view. For example, a row
    // lacking tv_email but having the two views before it reports tv_email.
    missingId: {
      id = R.id.ll_customer_info;
      LinearLayout llCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_total_spent;
      TextView tvTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new RecycleItemTopPayingCustomerBinding((ConstraintLayout) rootView, llCustomerInfo,
          tvCustomerName, tvEmail, tvNo, tvSaleCount, tvTotalSpent);
    }
    // getResourceName gives the full name of the failing id in package:type/entry form, and it is
    // joined to a fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
