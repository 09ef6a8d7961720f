/*
 * Binds the popup_add_payment_provider layout: a close icon and two text views, one per payment
 * provider, under a QMUIConstraintLayout root. inflate creates the tree and delegates to bind,
 * which looks up the three children in order and throws on the first that is missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPaypal;

  @NonNull
  public final TextView tvStripe;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private PopupAddPaymentProviderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvPaypal, @NonNull TextView tvStripe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPaypal = tvPaypal;
    this.tvStripe = tvStripe;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches it
    // separately if asked.
    View root = inflater.inflate(R.layout.popup_add_payment_provider, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddPaymentProviderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it holds the first ID that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_paypal;
      TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypal == null) {
        break missingId;
      }

      id = R.id.tv_stripe;
      TextView tvStripe = ViewBindings.findChildViewById(rootView, id);
      if (tvStripe == null) {
        break missingId;
      }

      // Casting requires the layout's top-level element to be a QMUIConstraintLayout.
      return new PopupAddPaymentProviderBinding((QMUIConstraintLayout) rootView, ivClose, tvPaypal,
          tvStripe);
    }
    // Only runs after a break; the resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
