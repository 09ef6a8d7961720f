/*
 * Binds the message list layout to typed references for four required child views under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_my_message_list and bind
 * resolves the ids one by one. A missing id makes bind throw with that id's name, so the returned
 * holder never has a null field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Only bind constructs instances, and only once all four views are found.
 */
public final class ActivityMyMessageListBinding implements ViewBinding {
  /**
   * The root view, returned by {@link #getRoot()}.
   */
  private final CoordinatorLayout rootView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final RecyclerView rvMessages;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialToolbar toolbar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final PowerSpinnerView tvDateFilter;

  private ActivityMyMessageListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessages,
      @NonNull MaterialToolbar toolbar, @NonNull PowerSpinnerView tvDateFilter) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.tvDateFilter = tvDateFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, so it needs a non-null parent; parent
    // alone only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // R.id.refreshLayout is the same constant ActivityMyFormListBinding looks up; each bind
      // searches only the tree it is given, so the shared id cannot pick up the other screen's
      // view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_filter;
      // Assigned as PowerSpinnerView; a different view class under tv_date_filter throws
      // ClassCastException here rather than reporting a missing id.
      PowerSpinnerView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout, or the cast throws.
      return new ActivityMyMessageListBinding((CoordinatorLayout) rootView, refreshLayout,
          rvMessages, toolbar, tvDateFilter);
    }
    // With refreshLayout found but rv_messages absent, id holds R.id.rv_messages here and the
    // message ends with <package>:id/rv_messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
