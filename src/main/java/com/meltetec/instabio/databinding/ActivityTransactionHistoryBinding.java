/*
 * Holds typed references to the activity_transaction_history layout's views: a transactions
 * RecyclerView, a PageRefreshLayout and a toolbar under a CoordinatorLayout root. inflate builds
 * the tree and calls bind, and callers may also call bind directly on a tree they inflated
 * themselves. bind searches the root's descendants by ID and either returns a fully filled binding
 * or throws NullPointerException naming the first missing view.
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
import com.meltetec.instabio.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final PageRefreshLayout srlTransactions;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvTransactions, @NonNull PageRefreshLayout srlTransactions,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvTransactions = rvTransactions;
    this.srlTransactions = srlTransactions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent, if any, only supplies layout params. The addView
    // below attaches on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view ends the search. For example, with rv_transactions present and
    // srl_transactions absent, id holds R.id.srl_transactions when the error path reads it.
    missingId: {
      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.srl_transactions;
      PageRefreshLayout srlTransactions = ViewBindings.findChildViewById(rootView, id);
      if (srlTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and runs only after every child was found.
      return new ActivityTransactionHistoryBinding((CoordinatorLayout) rootView, rvTransactions,
          srlTransactions, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
