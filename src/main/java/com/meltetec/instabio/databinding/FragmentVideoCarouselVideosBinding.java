/*
 * Inflates or binds the fragment_video_carousel_videos layout, whose root is a StateLayout, and
 * exposes it along with a MaterialButton and a RecyclerView found beneath it. bind looks up the
 * two children by id. The stateLayout field is not looked up; it is the root itself, so
 * stateLayout and getRoot return the same object.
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

public final class FragmentVideoCarouselVideosBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentVideoCarouselVideosBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvVideos,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvVideos = rvVideos;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCarouselVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCarouselVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the StateLayout root, not parent; when attaching
    // is asked for, it is done by addView below.
    View root = inflater.inflate(R.layout.fragment_video_carousel_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCarouselVideosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Only btn_add and rv_videos can break out; a failing root cast further down is never reported
    // as a missing id.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // No lookup is used because findChildViewById skips the root; a root that is not a
      // StateLayout throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentVideoCarouselVideosBinding((StateLayout) rootView, btnAdd, rvVideos,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
