/*
 * Binds the activity_video_carousel_edit layout, a CoordinatorLayout holding a TabLayout, a
 * toolbar and a ViewPager2. inflate creates the tree and passes its root to bind. bind finds the
 * three children by ID and builds the binding only when all are present, otherwise it throws. The
 * binding just exposes these views; linking the tabs to the pager is left to the code that uses
 * it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityVideoCarouselEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoCarouselEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCarouselEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCarouselEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so a given parent only lends layout params.
    // This addView attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_carousel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCarouselEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabLayout, toolbar, viewPager. If only viewPager is absent, id still holds
    // R.id.viewPager when the break reaches the error path.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and happens only after all three children were
      // found.
      return new ActivityVideoCarouselEditBinding((CoordinatorLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // Fails with NullPointerException naming the resource, e.g. "com.meltetec.instabio:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
