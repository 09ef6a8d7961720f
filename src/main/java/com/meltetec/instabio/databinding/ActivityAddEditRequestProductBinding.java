/*
 * Binds the views of the request-product editing layout to typed fields. Both inflate methods
 * expand R.layout.activity_add_edit_request_product and pass the resulting root to bind. bind
 * finds the publish button, tab layout, toolbar and ViewPager2 by ID, and either builds the
 * binding or throws if one is absent. Callers then read the public fields and getRoot instead of
 * repeating lookups.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditRequestProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityAddEditRequestProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditRequestProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent, which leaves the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditRequestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build layout parameters for that
    // parent without attaching. The attach happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_edit_request_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditRequestProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and leaves id on the failed lookup. If
    // btn_publish is found but tab_layout is not, the error names tab_layout and later views are
    // never searched.
    missingId: {
      id = R.id.btn_publish;
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAddEditRequestProductBinding((ConstraintLayout) rootView, btnPublish,
          tabLayout, toolbar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
