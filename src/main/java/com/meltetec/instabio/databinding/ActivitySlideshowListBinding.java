/*
 * Wraps the inflated slideshow list layout and hands callers its root plus three required child
 * views: the RecyclerView, the toolbar and the upgrade text. Both inflate overloads end in bind,
 * which finds each child by id and then either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivitySlideshowListBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvUpgrade;

  private ActivitySlideshowListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the same bind path serves
    // both cases; parent only supplies layout params here. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_slideshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideshowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both toolbar and tv_upgrade are absent, the message names
      // toolbar, because it is checked first.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The layout's outer view must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new ActivitySlideshowListBinding((CoordinatorLayout) rootView, rvImages, toolbar,
          tvUpgrade);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
