/*
 * Wraps the activity_offer_link layout so its tab strip, toolbar, divider and AutoHeightViewPager
 * can be used as fields. Both newly inflated trees and existing views go through bind. Bind looks
 * up the four children in order and throws, naming the first absent one, rather than return a
 * partly filled binding.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

public final class ActivityOfferLinkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Private, so an instance only comes from bind after all four lookups have succeeded.
   */
  private ActivityOfferLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider viewDivider, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offer_link, parent, false);
    // The tree is added to parent only here, after inflation without attachment, so a true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferLinkBinding bind(@NonNull View rootView) {
    int id;
    // If view_divider were missing, tabLayout and toolbar would be found, the break would fire
    // with id at R.id.view_divider, and the code after the block would report that name.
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

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOfferLinkBinding((CoordinatorLayout) rootView, tabLayout, toolbar,
          viewDivider, viewPager);
    }
    // getResourceName maps the stored ID back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
