/*
 * Binds the fragment_thumbnail_media_lib layout, whose PageRefreshLayout root also serves as the
 * refreshLayout field, together with one RecyclerView. The inflate overloads inflate the layout
 * and call bind. bind performs a single id lookup.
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

public final class FragmentThumbnailMediaLibBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvThumbnails;

  private FragmentThumbnailMediaLibBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvThumbnails) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvThumbnails = rvThumbnails;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThumbnailMediaLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThumbnailMediaLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thumbnail_media_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThumbnailMediaLibBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root; a root that is not a PageRefreshLayout throws ClassCastException here, before any
      // lookup.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      // This is the only lookup that can break out, so the exception can only ever name
      // rv_thumbnails.
      id = R.id.rv_thumbnails;
      RecyclerView rvThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnails == null) {
        break missingId;
      }

      return new FragmentThumbnailMediaLibBinding((PageRefreshLayout) rootView, refreshLayout,
          rvThumbnails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
