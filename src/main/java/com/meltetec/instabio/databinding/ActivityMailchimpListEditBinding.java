/*
 * Binds the list-edit layout: a CoordinatorLayout root with a refresh Button, a RecyclerView and a
 * toolbar. Both inflate forms lead to bind, which finds the three children by id in order. If one
 * is absent, bind throws a NullPointerException naming the first absent id rather than building a
 * partial binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityMailchimpListEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnRefreshList;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMailchimpListEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnRefreshList, @NonNull RecyclerView rvLists,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRefreshList = btnRefreshList;
    this.rvLists = rvLists;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailchimpListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws at parent.addView, because only attachToParent is
   * checked before that call.
   */
  @NonNull
  public static ActivityMailchimpListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mailchimp_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailchimpListEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run btn_refresh_list, rv_lists, then toolbar; the earliest miss is the one reported.
    missingId: {
      id = R.id.btn_refresh_list;
      Button btnRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshList == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting waits until all three children are found, so a missing id is reported ahead of a
      // wrong root type.
      return new ActivityMailchimpListEditBinding((CoordinatorLayout) rootView, btnRefreshList,
          rvLists, toolbar);
    }
    // The id variable still holds the failing lookup's id; for example, it is R.id.rv_lists if the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
