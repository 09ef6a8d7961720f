/*
 * Binds the six views of the activity_form_message_export layout to public final fields. inflate
 * builds the tree and hands its root to bind. bind looks the views up in declaration order and
 * returns a binding only when all six exist; otherwise it throws with the resource name of the
 * first absent id. The root is cast to CoordinatorLayout, so the layout's top view must be one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityFormMessageExportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PowerSpinnerView tvDateFilter;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityFormMessageExportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnExport, @NonNull CheckBox cbAll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessages,
      @NonNull MaterialToolbar toolbar, @NonNull PowerSpinnerView tvDateFilter) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.cbAll = cbAll;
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
  public static ActivityFormMessageExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormMessageExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens below, so root stays the
    // inflated layout's own top view.
    View root = inflater.inflate(R.layout.activity_form_message_export, parent, false);
    // A true attachToParent with a null parent would call addView on null, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormMessageExportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If a break is taken, control skips the return and reaches the throw with id naming the view
    // not found. Views after that one are not checked.
    missingId: {
      id = R.id.btn_export;
      MaterialButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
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
      PowerSpinnerView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if the root is some other
      // view type.
      return new ActivityFormMessageExportBinding((CoordinatorLayout) rootView, btnExport, cbAll,
          refreshLayout, rvMessages, toolbar, tvDateFilter);
    }
    // For example, an absent checkbox gives a name ending in :id/cb_all, which the message then
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound on this path, and callers get an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
