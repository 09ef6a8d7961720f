/*
 * Holds typed references to the fragment_image_media_lib layout, whose root is a PageRefreshLayout
 * wrapping a RecyclerView. inflate creates the views and calls bind, which needs only one lookup.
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

import com.drake.brv.PageRefreshLayout;
import com.meltetec.instabio.R;

public final class FragmentImageMediaLibBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentImageMediaLibBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageMediaLibBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root results, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageMediaLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_image_media_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageMediaLibBinding bind(@NonNull View rootView) {
    // findChildViewById never matches the root itself, so refreshLayout is the root cast, not a
    // lookup; a non-PageRefreshLayout root throws ClassCastException here.
    PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

    // With a single lookup, the check throws directly instead of breaking out of a labelled block.
    int id = R.id.rv_images;
    RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
    if (rvImages == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and refreshLayout end up as the same object.
    return new FragmentImageMediaLibBinding((PageRefreshLayout) rootView, refreshLayout, rvImages);
  }
}
