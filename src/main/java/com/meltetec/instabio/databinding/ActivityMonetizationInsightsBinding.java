/*
 * Binds the monetization insights layout to typed view references. Either inflate overload builds
 * the tree from R.layout.activity_monetization_insights and passes its root to bind. bind finds
 * seven required descendants by id in a fixed order and wraps them, with the CoordinatorLayout
 * root, in an immutable holder. The first id that cannot be found stops binding with an exception
 * naming it, so a binding never exists with a null field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

/**
 * Only bind creates instances, because the constructor is private; the final fields point at views
 * of the one tree bind was given.
 */
public final class ActivityMonetizationInsightsBinding implements ViewBinding {
  /**
   * The root view, returned by {@link #getRoot()}.
   */
  private final CoordinatorLayout rootView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final RealtimeBlurView blurView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnUpgrade;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final CardView cardViewUpgrade;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final Group groupBlur;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TabLayout tabLayout;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialToolbar toolbar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final ViewPager2 viewPager;

  private ActivityMonetizationInsightsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cardViewUpgrade, @NonNull Group groupBlur, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnUpgrade = btnUpgrade;
    this.cardViewUpgrade = cardViewUpgrade;
    this.groupBlur = groupBlur;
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
  public static ActivityMonetizationInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonetizationInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build the root's
    // layout params from that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_monetization_insights, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonetizationInsightsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.blurView;
      // findChildViewById checks the descendants of rootView, not rootView itself, and returns
      // null when none has the id; a view of another class under that id makes this assignment
      // throw ClassCastException instead.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardView_upgrade;
      CardView cardViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpgrade == null) {
        break missingId;
      }

      id = R.id.group_blur;
      Group groupBlur = ViewBindings.findChildViewById(rootView, id);
      if (groupBlur == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityMonetizationInsightsBinding((CoordinatorLayout) rootView, blurView,
          btnUpgrade, cardViewUpgrade, groupBlur, tabLayout, toolbar, viewPager);
    }
    // Turns the int id into its package:type/entry name; if blurView was found but btn_upgrade was
    // not, id still holds R.id.btn_upgrade and the message ends with <package>:id/btn_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
