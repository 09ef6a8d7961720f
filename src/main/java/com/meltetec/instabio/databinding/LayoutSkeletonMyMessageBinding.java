/*
 * Inflates or wraps layout_skeleton_my_message and exposes its ConstraintLayout root plus a single
 * BLView, ivAvatar. Both inflate overloads funnel into bind, the only caller of the private
 * constructor, so a binding exists only once ivAvatar has been found among the root's children.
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

import com.noober.background.view.BLView;
import com.meltetec.instabio.R;

public final class LayoutSkeletonMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView ivAvatar;

  private LayoutSkeletonMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; attaching happens afterwards
    // through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_skeleton_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonMyMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.iv_avatar;
      BLView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutSkeletonMyMessageBinding((ConstraintLayout) rootView, ivAvatar);
    }
    // Reached only through the break. id still holds R.id.iv_avatar, and its resource name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
