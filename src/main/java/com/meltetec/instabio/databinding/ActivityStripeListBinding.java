/*
 * Wraps the inflated stripe list layout and exposes, as typed fields, its CoordinatorLayout root,
 * an inner LinearLayout, the stripe RecyclerView and the toolbar. The inflate overloads create the
 * view and pass it to bind, which resolves each id in order and stops with an exception at the
 * first child that is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityStripeListBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot; contentView is a separate LinearLayout nested
   * somewhere inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rvStripeList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityStripeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView rvStripeList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvStripeList = rvStripeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stripe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // content_view is checked first, then rv_stripe_list, then toolbar. The first one missing
      // decides which id the error reports.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rv_stripe_list;
      RecyclerView rvStripeList = ViewBindings.findChildViewById(rootView, id);
      if (rvStripeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's outer view is a CoordinatorLayout; otherwise it
      // throws ClassCastException.
      return new ActivityStripeListBinding((CoordinatorLayout) rootView, contentView, rvStripeList,
          toolbar);
    }
    // Only reached by breaking out of the block, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
