/*
 * Binds the views of an order-list row for a request: text views for the customer name, the order
 * price, the order status and the request option, with the root also exposed as itemView. inflate
 * produces the layout and hands its root to bind. bind finds the four children in order and throws
 * an exception naming the first one that is absent, so an instance exists only when all of them
 * are present.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemOrderListRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRequestOption;

  /**
   * This constructor is private and is called only from bind, after every child has been found.
   */
  private RecycleItemOrderListRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView, @NonNull TextView tvCustomerName, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus, @NonNull TextView tvRequestOption) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRequestOption = tvRequestOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderListRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; passing true for attachToParent requires a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.recycle_item_order_list_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderListRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any child is looked up.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The order of lookups fixes which id is reported when several are absent; for example, if
      // both the price and the request option are missing, the price's id is reported, because the
      // block exits there.
      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_option;
      TextView tvRequestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOption == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and itemView return the same view.
      return new RecycleItemOrderListRequestBinding((ConstraintLayout) rootView, itemView, tvCustomerName, tvOrderPrice, tvOrderStatus, tvRequestOption);
    }
    // This point is reached only via a break, and the stored id becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
