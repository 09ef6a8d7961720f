/*
 * Binds the activity_payment_settings layout to typed fields: a button, an icon, a LinearLayout,
 * two TextInputLayouts, a toolbar and two TextViews under a CoordinatorLayout root. The two
 * inflate methods produce the view hierarchy and pass its root to bind. bind looks up all eight
 * ids in alphabetical order and stops at the first that is missing. It then throws a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("all")
public final class ActivityPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and is assigned only by the private constructor. bind calls
   * that constructor only after checking each view for null.
   */
  @NonNull
  public final MaterialButton btnAddProvider;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout llPaymentProvider;

  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityPaymentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddProvider, @NonNull ImageView ivPaymentIcon,
      @NonNull LinearLayout llPaymentProvider, @NonNull TextInputLayout tilCurrency,
      @NonNull TextInputLayout tilRegion, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btnAddProvider = btnAddProvider;
    this.ivPaymentIcon = ivPaymentIcon;
    this.llPaymentProvider = llPaymentProvider;
    this.tilCurrency = tilCurrency;
    this.tilRegion = tilRegion;
    this.toolbar = toolbar;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens explicitly on the next lines, so
    // the inflated root is always what gets bound.
    View root = inflater.inflate(R.layout.activity_payment_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // When several views are missing, only the first in this order is reported;
      // btn_add_provider, for example, would be named before til_currency.
      id = R.id.btn_add_provider;
      MaterialButton btnAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProvider == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ll_payment_provider;
      LinearLayout llPaymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentProvider == null) {
        break missingId;
      }

      id = R.id.til_currency;
      // The view found must also be of the declared type. An id that belongs to a different widget
      // class makes this assignment throw a ClassCastException.
      TextInputLayout tilCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrency == null) {
        break missingId;
      }

      id = R.id.til_region;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root passed in must be the CoordinatorLayout itself, or this cast fails.
      return new ActivityPaymentSettingsBinding((CoordinatorLayout) rootView, btnAddProvider,
          ivPaymentIcon, llPaymentProvider, tilCurrency, tilRegion, toolbar, tvPaymentTitle,
          tvUpgrade);
    }
    // Control reaches this point only by a break, with id still set to the failed lookup. A
    // missing tv_upgrade gives a message ending in a name of the form package:id/tv_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
