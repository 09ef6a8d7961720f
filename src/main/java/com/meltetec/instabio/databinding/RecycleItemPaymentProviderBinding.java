/*
 * Binds a payment-provider row: a payment icon and text views for the provider's title and type,
 * with the root exposed a second time as item. inflate creates the layout and delegates to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first one
 * that is absent, so every binding that is returned is complete.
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

import com.meltetec.instabio.R;

public final class RecycleItemPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root; it is not a
   * nested container.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * This constructor is private; bind is its only caller and passes the root for both rootView and
   * item.
   */
  private RecycleItemPaymentProviderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item, @NonNull ImageView ivPaymentIcon, @NonNull TextView tvPaymentTitle, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.item = item;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.recycle_item_payment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPaymentProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched for.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // The id is set before each search, so when a break happens it names the absent view; for
      // example, a missing type view leaves id at the type view's id.
      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      return new RecycleItemPaymentProviderBinding((ConstraintLayout) rootView, item, ivPaymentIcon, tvPaymentTitle, tvPaymentType);
    }
    // This point is reached only through a break, and getResourceName produces the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
