/*
 * Binds the popup_connect_stripe layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind, which finds the connect button, the close button and two
 * text views under that root. bind then wraps them, together with the root, in one immutable
 * holder. Callers keep the returned object and reach the views through its public final fields,
 * while getRoot hands back the same root instance that was bound.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupConnectStripeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnectStripe;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private PopupConnectStripeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnConnectStripe, @NonNull ImageButton ibClose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnectStripe = btnConnectStripe;
    this.ibClose = ibClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConnectStripeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have nothing to resolve against, so
    // whoever adds the root to a container must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConnectStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the method
    // still returns the inflated view rather than the parent. Attaching is then done by hand on
    // the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_connect_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConnectStripeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the
    // failed id, so only the first missing view in lookup order is reported and later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_connect_stripe;
      MaterialButton btnConnectStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectStripe == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIConstraintLayout; any other root type fails
      // here with ClassCastException after all four lookups have passed.
      return new PopupConnectStripeBinding((QMUIConstraintLayout) rootView, btnConnectStripe,
          ibClose, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
