/*
 * Binds the feature detail screen, exposing an image, a toolbar and three text views under a
 * CoordinatorLayout root as typed fields. Both inflate overloads inflate the layout and hand its
 * root to bind, which can also take a root inflated elsewhere. bind resolves the five children in
 * declaration order and returns a holder only when every lookup succeeds. On the first failed
 * lookup it throws a NullPointerException naming that view's resource id, and the remaining views
 * are never searched.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityFeatureDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers go through bind and never get a holder with a null field.
   */
  private ActivityFeatureDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivImg, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvMembership, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvMembership = tvMembership;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, already typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; addView below attaches it, so a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.activity_feature_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the block can name the one that
      // failed.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view has been found here; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityFeatureDetailBinding((CoordinatorLayout) rootView, ivImg, toolbar, tvDesc, tvMembership, tvTitle);
    }
    // Example: with iv_img, toolbar and tv_desc present but tv_membership absent, id holds
    // R.id.tv_membership and tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
