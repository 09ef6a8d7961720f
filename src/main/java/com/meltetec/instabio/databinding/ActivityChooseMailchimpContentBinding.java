/*
 * Gives typed access to the views of the activity_choose_mailchimp_content layout: a RecyclerView,
 * a MultipleStatusView and a MaterialToolbar under a CoordinatorLayout root. Both inflate
 * overloads end in bind, which finds each view by ID once and passes them to the private
 * constructor, or throws if any one is absent.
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

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityChooseMailchimpContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityChooseMailchimpContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLinks, @NonNull MultipleStatusView statusView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvLinks = rvLinks;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMailchimpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMailchimpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root, which bind needs; the parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_choose_mailchimp_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMailchimpContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, so when several are absent the first
      // in that order is reported.
      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityChooseMailchimpContentBinding((CoordinatorLayout) rootView, rvLinks,
          statusView, toolbar);
    }
    // For example, with rv_links found but statusView absent, id holds R.id.statusView and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
