/*
 * Binds the page sort layout's add button, page list and toolbar to typed fields. Both inflate
 * overloads end in bind, which finds the three views in alphabetical order and throws for the
 * first one that is missing. Otherwise it keeps them together with the CoordinatorLayout root that
 * getRoot returns.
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
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityPageSortBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddPage;

  /**
   * Bound without an adapter, so the list stays empty until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPageSortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddPage, @NonNull RecyclerView rvPages,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddPage = btnAddPage;
    this.rvPages = rvPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root and not parent;
    // parent, if given, only supplies the LayoutParams, and the addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.activity_page_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageSortBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_page;
      MaterialButton btnAddPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPage == null) {
        break missingId;
      }

      id = R.id.rv_pages;
      RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each argument sits at the constructor position of the same name; btnAddPage, rvPages and
      // toolbar all have distinct types, so a swap would not compile.
      return new ActivityPageSortBinding((CoordinatorLayout) rootView, btnAddPage, rvPages,
          toolbar);
    }
    // Only reached through a break. The message ends in the full name, e.g.
    // "com.meltetec.instabio:id/rv_pages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
