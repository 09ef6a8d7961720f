/*
 * Gives typed access to the activity_offer_list layout: a ConstraintLayout Group, a tab strip, a
 * toolbar, a divider and a ViewPager2, held under a CoordinatorLayout root. The inflate overloads
 * create the tree and hand it to bind. Bind resolves the five children in a fixed order and
 * creates the binding only when every lookup returns a view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Group groupTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, so all five fields are non-null once set.
   */
  private ActivityOfferListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group groupTabLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialDivider viewDivider,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.groupTabLayout = groupTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only lends layout parameters; attaching
    // happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor, and id then holds the failing ID.
    // With group_tabLayout missing, the very first lookup breaks and the message names that Group.
    missingId: {
      id = R.id.group_tabLayout;
      Group groupTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTabLayout == null) {
        break missingId;
      }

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

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOfferListBinding((CoordinatorLayout) rootView, groupTabLayout, tabLayout,
          toolbar, viewDivider, viewPager2);
    }
    // Reached only after a break; the resource name of id makes the NullPointerException name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
