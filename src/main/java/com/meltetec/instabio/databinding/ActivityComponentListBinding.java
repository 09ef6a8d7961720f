/*
 * Gives typed access to the activity_component_list layout: two RecyclerViews and a
 * MaterialToolbar under a CoordinatorLayout root. inflate creates the tree and hands its root to
 * bind, which resolves every view by ID before the private constructor stores them as final
 * fields.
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

public final class ActivityComponentListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityComponentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvStyles, @NonNull RecyclerView rvTypes,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvStyles = rvStyles;
    this.rvTypes = rvTypes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when a parent is given;
    // the parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_component_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // rv_styles is checked before rv_types, so if both are absent the exception names rv_styles.
      id = R.id.rv_styles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all three views are non-null; the cast succeeds only if the root is a
      // CoordinatorLayout.
      return new ActivityComponentListBinding((CoordinatorLayout) rootView, rvStyles, rvTypes,
          toolbar);
    }
    // getResourceName turns the int ID into its readable name, so the message shows, for example,
    // the name of R.id.toolbar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
