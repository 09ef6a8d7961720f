/*
 * Exposes the explore-list screen's MagicIndicator, toolbar and ViewPager2 as typed fields under a
 * CoordinatorLayout root. inflate creates the view tree from the layout and passes its root to
 * bind, and bind can also be called with a root from any other source. bind resolves the three
 * children in a fixed order and either returns a complete holder or throws a NullPointerException
 * naming the first id that could not be found.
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
import com.meltetec.instabio.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExploreListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so no instance can exist with a null view field.
   */
  private ActivityExploreListBinding(@NonNull CoordinatorLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_explore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which is how the code after the block knows
      // which view was missing.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Narrows rootView to CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityExploreListBinding((CoordinatorLayout) rootView, magicIndicator, toolbar, viewPager2);
    }
    // Example: if view_pager2 is the missing view, id still holds R.id.view_pager2 and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
