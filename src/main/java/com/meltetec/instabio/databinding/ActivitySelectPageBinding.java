/*
 * Gives typed access to the two views of the activity_select_page layout, a RecyclerView and a
 * toolbar. Inflating goes through bind, which finds both by id and throws if either is missing.
 * getRoot returns the CoordinatorLayout at the top of the layout.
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

public final class ActivitySelectPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvPages, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvPages = rvPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root itself. It is
    // attached only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_pages is checked before toolbar, so if both are absent the message names rv_pages.
    missingId: {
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

      // This line is reached only after both lookups succeed, and the cast requires a
      // CoordinatorLayout root.
      return new ActivitySelectPageBinding((CoordinatorLayout) rootView, rvPages, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
