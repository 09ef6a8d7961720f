/*
 * Binds one recycle_item_button_style layout whose FrameLayout root contains a lock image and a
 * style image. inflate creates the view tree and forwards its root to bind, which looks up both
 * images by id and constructs the instance only when both exist.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemButtonStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivStyle;

  private RecycleItemButtonStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivStyle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.recycle_item_button_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemButtonStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_lock is searched before iv_style, so when both are missing the exception names iv_lock.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new RecycleItemButtonStyleBinding((FrameLayout) rootView, ivLock, ivStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
