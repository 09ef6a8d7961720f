/*
 * Holds typed references to the views of the activity_offer_library layout: a card, a button, a
 * tab strip, a toolbar, a divider and a ViewPager2 under a CoordinatorLayout root. Callers either
 * inflate through one of the two overloads or wrap an existing tree with bind. Both paths end in
 * bind, which checks the six children in a fixed order and builds the binding only when none is
 * missing.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityOfferLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomContainer;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityOfferLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomContainer, @NonNull MaterialButton btnAdd,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider viewDivider, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAdd = btnAdd;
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
  public static ActivityOfferLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_offer_library, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom_container to viewPager2. A null result breaks out with id still
    // naming that view; for example, a missing tabLayout leaves id at R.id.tabLayout after two
    // successful lookups.
    missingId: {
      id = R.id.bottom_container;
      MaterialCardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityOfferLibraryBinding((CoordinatorLayout) rootView, bottomContainer, btnAdd,
          tabLayout, toolbar, viewDivider, viewPager2);
    }
    // Only reached through a break, so id is the first child not found; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
