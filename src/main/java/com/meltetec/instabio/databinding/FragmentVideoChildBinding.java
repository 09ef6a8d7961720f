/*
 * Inflates or binds the fragment_video_child layout and holds typed references to its FrameLayout
 * root and six descendants: a FrameLayout, two ImageViews, a LinearLayout, a
 * LinearProgressIndicator and a TextView. The two inflate overloads feed into bind. bind resolves
 * each child by id in a fixed order and either builds a fully populated instance or throws, naming
 * the first id it could not find. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meltetec.instabio.R;

public final class FragmentVideoChildBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUpgradeContainer;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvProgress;

  private FragmentVideoChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUpgradeContainer, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llProgressContainer,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flUpgradeContainer = flUpgradeContainer;
    this.ivPlaceholder = ivPlaceholder;
    this.ivVideoCover = ivVideoCover;
    this.llProgressContainer = llProgressContainer;
    this.progressIndicator = progressIndicator;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, which leaves the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root so that bind receives it; parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_video_child, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order here decides which id is reported when several views are absent:
    // fl_upgrade_container is checked first and tv_progress last.
    missingId: {
      id = R.id.fl_upgrade_container;
      FrameLayout flUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_progress_container;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast only after all six lookups succeed.
      return new FragmentVideoChildBinding((FrameLayout) rootView, flUpgradeContainer,
          ivPlaceholder, ivVideoCover, llProgressContainer, progressIndicator, tvProgress);
    }
    // Turns the int id into its resource name, of the form package:id/entry, for example ending in
    // id/tv_progress, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
