/*
 * Ties the offer library layout to typed fields. Its root is a SmartRefreshLayout that wraps an
 * offer list. bind casts the root to the refresh layout and looks up only the list by id, so
 * refreshLayout and getRoot return the same object.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopeeOfferLibraryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOffers;

  private FragmentShopeeOfferLibraryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopeeOfferLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopeeOfferLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopee_offer_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopeeOfferLibraryBinding bind(@NonNull View rootView) {
    // The refresh layout is the root, and findChildViewById searches only the root's descendants,
    // so it comes from a cast. A root of another type throws a ClassCastException before any
    // lookup.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // With a single lookup there is no labeled block; a missing rv_offers throws at once, naming
    // its resource.
    int id = R.id.rv_offers;
    RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
    if (rvOffers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentShopeeOfferLibraryBinding((SmartRefreshLayout) rootView, refreshLayout,
        rvOffers);
  }
}
