/*
 * Binds a layout whose root is a StateLayout to two required children, an add-review button and a
 * RecyclerView. inflate and bind follow the same path: inflate the layout, optionally attach it,
 * then look up the children by id and build the object. The stateLayout field needs no lookup,
 * unlike the other children, because it is the root itself.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentTestimonialsReviewsBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAddReview;

  @NonNull
  public final RecyclerView rvReviews;

  /**
   * Same object as rootView; both fields hold the cast root.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentTestimonialsReviewsBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAddReview, @NonNull RecyclerView rvReviews,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.rvReviews = rvReviews;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching waits for the check below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_testimonials_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialsReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    // Only two ids are checked, so a failure names either btn_add_review or rv_reviews.
    missingId: {
      id = R.id.btn_add_review;
      MaterialButton btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      // The root is the state layout, so it is cast rather than searched for; a root that is not a
      // StateLayout throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentTestimonialsReviewsBinding((StateLayout) rootView, btnAddReview, rvReviews,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
