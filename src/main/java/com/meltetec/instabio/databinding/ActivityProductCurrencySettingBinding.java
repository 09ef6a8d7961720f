/*
 * Binds the activity_product_currency_setting layout: a CoordinatorLayout root with currency and
 * region TextInputLayouts, a MaterialToolbar and a warning TextView. The inflate methods build the
 * hierarchy and call bind, which resolves the four ids in alphabetical order. bind returns a
 * binding only when all four are present. Otherwise it throws a NullPointerException whose message
 * names the first id that was not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

@SuppressWarnings("all")
public final class ActivityProductCurrencySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * til_currency and til_region are also used by the payment settings binding. Lookups are scoped
   * to the root given to bind, so the two layouts do not clash.
   */
  @NonNull
  public final TextInputLayout tilCurrency;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWarning;

  private ActivityProductCurrencySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout tilCurrency, @NonNull TextInputLayout tilRegion,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.tilCurrency = tilCurrency;
    this.tilRegion = tilRegion;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCurrencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached, with its XML layout parameters left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCurrencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. The optional attach happens explicitly next,
    // after the root exists.
    View root = inflater.inflate(R.layout.activity_product_currency_setting, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCurrencySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after the labelled block. With both til_region and
    // tv_warning missing, only til_region is reported.
    missingId: {
      id = R.id.til_currency;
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root passed to bind must itself be a CoordinatorLayout for this cast to succeed.
      return new ActivityProductCurrencySettingBinding((CoordinatorLayout) rootView, tilCurrency,
          tilRegion, toolbar, tvWarning);
    }
    // getResourceName turns the failed id into a name of the form package:id/tv_warning, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
