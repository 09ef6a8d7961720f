/*
 * Binds the recycle_item_gradient_color layout, a ConstraintLayout root holding two ImageViews,
 * ivGradient and ivOverlapCircle. bind looks up both children by id, and the inflate overloads
 * reach it after creating the view tree. Instances can only be made through bind, and bind builds
 * one only after both lookups succeed, so neither field is ever null. There is no mutable state;
 * each call creates a separate binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemGradientColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivOverlapCircle;

  private RecycleItemGradientColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGradient, @NonNull ImageView ivOverlapCircle) {
    this.rootView = rootView;
    this.ivGradient = ivGradient;
    this.ivOverlapCircle = ivOverlapCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a root with no container layout params, so it is sized by
    // whatever view it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView by hand means that a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_gradient_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemGradientColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so the exception path can report
      // whichever lookup came back null.
      id = R.id.iv_gradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.iv_overlap_circle;
      ImageView ivOverlapCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlapCircle == null) {
        break missingId;
      }

      // Reached only when both lookups return a view; the root cast needs a ConstraintLayout.
      return new RecycleItemGradientColorBinding((ConstraintLayout) rootView, ivGradient,
          ivOverlapCircle);
    }
    // getResourceName turns the missing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
