/*
 * Wraps the activity_pay_pal_list layout in an object that holds its root CoordinatorLayout and
 * three named descendants: a LinearLayout, a RecyclerView and a MaterialToolbar. A caller can
 * inflate the layout with either inflate method, and both end in bind, or it can pass an already
 * inflated root straight to bind. bind resolves each view once and throws an exception naming the
 * first id it cannot find, so a returned binding never holds a null view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

@SuppressWarnings("all")
public final class ActivityPayPalListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rvPaypalList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPayPalListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView rvPaypalList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvPaypalList = rvPaypalList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_pal_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rv_paypal_list;
      RecyclerView rvPaypalList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaypalList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new ActivityPayPalListBinding((CoordinatorLayout) rootView, contentView, rvPaypalList,
          toolbar);
    }
    // Control reaches this point only through a break, and id then holds the lookup that failed.
    // For a missing toolbar the name has the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
