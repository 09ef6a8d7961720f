/*
 * Holds the views of the activity_select_tik_tok_videos layout: a SmartRefreshLayout, a
 * RecyclerView, a MultipleStatusView and a toolbar. The two inflate overloads build the tree and
 * forward its root to bind. bind resolves each view by id and returns a binding only when all four
 * exist. Failing that, it throws NullPointerException naming the first id it could not find.
 * getRoot gives back the CoordinatorLayout root, and the fields never change after construction.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectTikTokVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTiktokVideos;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectTikTokVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTiktokVideos,
      @NonNull MultipleStatusView statusView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTiktokVideos = rvTiktokVideos;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTikTokVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTikTokVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root rather than the parent, which bind
    // needs to cast. A non-null parent still provides the root's layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_select_tik_tok_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTikTokVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is refresh_layout, rv_tiktok_videos, status_view, toolbar. For example, with
    // status_view and toolbar both absent, id holds status_view at the break, so only status_view
    // is reported.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tiktok_videos;
      RecyclerView rvTiktokVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktokVideos == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found at this point. The root must still be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivitySelectTikTokVideosBinding((CoordinatorLayout) rootView, refreshLayout,
          rvTiktokVideos, statusView, toolbar);
    }
    // getResourceName converts the stored id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
