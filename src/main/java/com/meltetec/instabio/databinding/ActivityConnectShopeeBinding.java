/*
 * Gives typed access to the activity_connect_shopee layout: a MaterialButton, two ClearEditText
 * inputs, a MaterialToolbar and six TextViews under a CoordinatorLayout root. Either inflate
 * overload creates the tree and passes its root to bind. bind checks ten IDs one by one and builds
 * the object from all ten views, or throws naming the first one that is absent. The fields are
 * public and final, so callers read and configure the views directly without further lookups.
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

public final class ActivityConnectShopeeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ClearEditText etAppId;

  @NonNull
  public final ClearEditText etSecret;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAppIdLabel;

  @NonNull
  public final TextView tvConnectLabel;

  @NonNull
  public final TextView tvHow;

  /**
   * tvRegion and tvRegionLabel are bound from separate IDs, tv_region and tv_region_label, and
   * bind requires both to exist in the layout.
   */
  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionLabel;

  @NonNull
  public final TextView tvSecretLabel;

  private ActivityConnectShopeeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull ClearEditText etAppId,
      @NonNull ClearEditText etSecret, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAppIdLabel, @NonNull TextView tvConnectLabel, @NonNull TextView tvHow,
      @NonNull TextView tvRegion, @NonNull TextView tvRegionLabel, @NonNull TextView tvSecretLabel) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.etAppId = etAppId;
    this.etSecret = etSecret;
    this.toolbar = toolbar;
    this.tvAppIdLabel = tvAppIdLabel;
    this.tvConnectLabel = tvConnectLabel;
    this.tvHow = tvHow;
    this.tvRegion = tvRegion;
    this.tvRegionLabel = tvRegionLabel;
    this.tvSecretLabel = tvSecretLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectShopeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectShopeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the call returns the layout
    // root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.activity_connect_shopee, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectShopeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // IDs are tried in alphabetical order of their names, btn_connect first and tv_secret_label
      // last. That order decides which ID the exception reports when several are missing.
      id = R.id.btn_connect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.et_appId;
      ClearEditText etAppId = ViewBindings.findChildViewById(rootView, id);
      if (etAppId == null) {
        break missingId;
      }

      id = R.id.et_secret;
      ClearEditText etSecret = ViewBindings.findChildViewById(rootView, id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appId_label;
      TextView tvAppIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_connect_label;
      TextView tvConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLabel == null) {
        break missingId;
      }

      id = R.id.tv_how;
      TextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_label;
      TextView tvRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionLabel == null) {
        break missingId;
      }

      id = R.id.tv_secret_label;
      TextView tvSecretLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CoordinatorLayout throws
      // a ClassCastException at this cast.
      return new ActivityConnectShopeeBinding((CoordinatorLayout) rootView, btnConnect, etAppId,
          etSecret, toolbar, tvAppIdLabel, tvConnectLabel, tvHow, tvRegion, tvRegionLabel,
          tvSecretLabel);
    }
    // For example, a layout holding every view except tv_how and tv_region breaks out at tv_how,
    // so the message names tv_how only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
