/*
 * Gives typed access to the activity_connect_stripe layout: a MaterialButton, three ClearEditText
 * fields, a MaterialToolbar and one TextView under a CoordinatorLayout root. inflate builds the
 * view tree and bind resolves the six views by ID. bind constructs the object only when all six
 * are present and otherwise throws with the name of the first absent ID.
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
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class ActivityConnectStripeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ClearEditText etApiKey;

  @NonNull
  public final ClearEditText etSecretKey;

  @NonNull
  public final ClearEditText etStripeTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCreateStripe;

  /**
   * Private; bind is the only caller and passes six views already checked for null.
   */
  private ActivityConnectStripeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull ClearEditText etApiKey,
      @NonNull ClearEditText etSecretKey, @NonNull ClearEditText etStripeTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCreateStripe) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.etApiKey = etApiKey;
    this.etSecretKey = etSecretKey;
    this.etStripeTitle = etStripeTitle;
    this.toolbar = toolbar;
    this.tvCreateStripe = tvCreateStripe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectStripeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout root, so bind receives that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_connect_stripe, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectStripeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_connect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // The three ClearEditText IDs are checked after btn_connect and before toolbar, following
      // the alphabetical order used for every lookup here.
      id = R.id.et_api_key;
      ClearEditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_secret_key;
      ClearEditText etSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (etSecretKey == null) {
        break missingId;
      }

      id = R.id.et_stripe_title;
      ClearEditText etStripeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etStripeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create_stripe;
      TextView tvCreateStripe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStripe == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws a ClassCastException even
      // though all six views were found.
      return new ActivityConnectStripeBinding((CoordinatorLayout) rootView, btnConnect, etApiKey,
          etSecretKey, etStripeTitle, toolbar, tvCreateStripe);
    }
    // With only et_secret_key absent, id is R.id.et_secret_key and the message is the fixed prefix
    // followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
