/*
 * Gives typed access to the layout activity_applied_links: a CoordinatorLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a MaterialToolbar. Both inflate overloads end in bind.
 * bind looks up the three children in order and returns the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityAppliedLinksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAppliedLinksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLinks,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLinks = rvLinks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppliedLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppliedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_applied_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the three ids missing from the inflated layout makes this call throw.
    return bind(root);
  }

  @NonNull
  public static ActivityAppliedLinksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id entry is refreshLayout in camel case, unlike the other entries here, and the lookup
      // must use it exactly as declared in the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Created only after all three lookups returned non-null. The cast needs the layout's root
      // to be a CoordinatorLayout.
      return new ActivityAppliedLinksBinding((CoordinatorLayout) rootView, refreshLayout, rvLinks,
          toolbar);
    }
    // For example, if rv_links is absent, id equals R.id.rv_links here, and the message ends with
    // a name of the form package:id/rv_links.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
