/*
 * Binds the activity_payment_provider_list layout: its CoordinatorLayout root, an add-payment
 * MaterialButton, a RecyclerView and a MaterialToolbar. Both inflate methods delegate to bind,
 * which searches under the given root for each required id in a fixed order. bind either returns a
 * binding with every field filled or throws a NullPointerException naming the missing id. The
 * fields are final and set only once, by the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

@SuppressWarnings("all")
public final class ActivityPaymentProviderListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddPayment;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPaymentProviderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddPayment, @NonNull RecyclerView rvPaymentList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddPayment = btnAddPayment;
    this.rvPaymentList = rvPaymentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProviderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProviderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that adding it to the parent stays under this method's
    // control. A non-null parent still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_payment_provider_list, parent, false);
    if (attachToParent) {
      // This step assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProviderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block and skips the return. The constructor
    // runs only when all three lookups succeed.
    missingId: {
      id = R.id.btn_add_payment;
      MaterialButton btnAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.rv_payment_list;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a CoordinatorLayout; any other root
      // type throws a ClassCastException.
      return new ActivityPaymentProviderListBinding((CoordinatorLayout) rootView, btnAddPayment,
          rvPaymentList, toolbar);
    }
    // If both the list and the toolbar are absent, only rv_payment_list is named, because the
    // search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
