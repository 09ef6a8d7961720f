/*
 * Holds typed references to three views of the activity_button_cmpt_history layout, a refresh
 * layout, a recycler view and a toolbar, under a CoordinatorLayout root. Both inflate paths pass
 * the new root into bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds. The
 * first id that comes back empty is reported by resource name in a NullPointerException.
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

public final class ActivityButtonCmptHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityButtonCmptHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvButtons,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvButtons = rvButtons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonCmptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonCmptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here and is done by hand below, because inflating with attach on would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_button_cmpt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonCmptHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityButtonCmptHistoryBinding((CoordinatorLayout) rootView, refreshLayout,
          rvButtons, toolbar);
    }
    // id still holds the failed lookup: if rv_buttons is absent, id is R.id.rv_buttons and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
