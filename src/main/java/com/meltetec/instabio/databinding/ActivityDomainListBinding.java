/*
 * Binds the activity_domain_list layout: a CoordinatorLayout root holding a toolbar, a nested
 * scroll view, separate domain and subdomain RecyclerViews, and a tips TextView. inflate creates
 * the hierarchy and passes it to bind, which finds the five views by id in order. bind throws a
 * NullPointerException naming the first missing id, and otherwise builds the object through the
 * private constructor, so every field of an instance is non-null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityDomainListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDomain;

  @NonNull
  public final RecyclerView rvSubdomain;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * rvDomain and rvSubdomain share a type, so exchanging them here or in bind would still compile
   * and would bind each list to the other's view.
   */
  private ActivityDomainListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvDomain,
      @NonNull RecyclerView rvSubdomain, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvDomain = rvDomain;
    this.rvSubdomain = rvSubdomain;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only shapes the
    // root's layout parameters. addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_domain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: with nsv_content, rv_domain and rv_subdomain present but toolbar absent, the fourth
    // check breaks out with id equal to R.id.toolbar, and tv_tips is never looked up.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_domain;
      RecyclerView rvDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvDomain == null) {
        break missingId;
      }

      id = R.id.rv_subdomain;
      RecyclerView rvSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (rvSubdomain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityDomainListBinding((CoordinatorLayout) rootView, nsvContent, rvDomain,
          rvSubdomain, toolbar, tvTips);
    }
    // The full name, e.g. "com.meltetec.instabio:id/tv_tips", makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
