/*
 * Binds the activity_tik_tok_shop_select_video layout: a CoordinatorLayout root with a
 * PageRefreshLayout, a video RecyclerView, a PowerSpinnerView, a toolbar and a MaterialButton.
 * inflate creates the tree from the layout and passes the root to bind. bind finds the five
 * children by ID one after another and hands them to the private constructor. A missing child
 * stops the search and raises NullPointerException naming that ID, so every binding returned holds
 * five non-null views.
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

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityTikTokShopSelectVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTiktokVideos;

  @NonNull
  public final PowerSpinnerView spinnerTiktokAccount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvAddTiktokAccount;

  private ActivityTikTokShopSelectVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvTiktokVideos,
      @NonNull PowerSpinnerView spinnerTiktokAccount, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tvAddTiktokAccount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTiktokVideos = rvTiktokVideos;
    this.spinnerTiktokAccount = spinnerTiktokAccount;
    this.toolbar = toolbar;
    this.tvAddTiktokAccount = tvAddTiktokAccount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokShopSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokShopSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tik_tok_shop_select_video, parent, false);
    // The root is inflated without attaching. This addView attaches it only on request, so a true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokShopSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order refresh_layout, rv_tiktok_videos, spinner_tiktok_account, toolbar,
    // tv_add_tiktok_account. If the first two are found and the spinner is not, the break leaves
    // id equal to R.id.spinner_tiktok_account and the last two are never searched.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tiktok_videos;
      RecyclerView rvTiktokVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktokVideos == null) {
        break missingId;
      }

      id = R.id.spinner_tiktok_account;
      // The result's type is taken from the assignment target. A view found under this ID that is
      // not a PowerSpinnerView therefore fails here with ClassCastException instead of returning
      // null.
      PowerSpinnerView spinnerTiktokAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiktokAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_tiktok_account;
      MaterialButton tvAddTiktokAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTiktokAccount == null) {
        break missingId;
      }

      return new ActivityTikTokShopSelectVideoBinding((CoordinatorLayout) rootView, refreshLayout,
          rvTiktokVideos, spinnerTiktokAccount, toolbar, tvAddTiktokAccount);
    }
    // getResourceName turns the stored int into package:type/entry form. This gives a message such
    // as "Missing required view with ID: com.meltetec.instabio:id/rv_tiktok_videos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
