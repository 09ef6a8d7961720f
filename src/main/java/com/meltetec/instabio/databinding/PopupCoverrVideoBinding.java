/*
 * Binds the popup_coverr_video layout to typed references for its close icon, its loading bar, a
 * search field, three text views, and two RecyclerViews, each paired with a SmartRefreshLayout.
 * The inflate overloads build the tree and hand its root to bind, which checks ten children in a
 * fixed order. bind stops at the first one that is absent and reports it by resource name in a
 * NullPointerException. When all ten are found, bind stores them with the root in an immutable
 * holder. Callers then drive the popup through the public final fields, with getRoot returning the
 * same root that was bound.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupCoverrVideoBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * rvCollections and rvVideos are separate lists with separate refresh layouts, so loading or
   * refreshing one leaves the other's adapter and state untouched.
   */
  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SmartRefreshLayout srlCollection;

  @NonNull
  public final SmartRefreshLayout srlVideoThumbnail;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvPoweredBy;

  private PopupCoverrVideoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCollections, @NonNull RecyclerView rvVideos,
      @NonNull SmartRefreshLayout srlCollection, @NonNull SmartRefreshLayout srlVideoThumbnail,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.rvCollections = rvCollections;
    this.rvVideos = rvVideos;
    this.srlCollection = srlCollection;
    this.srlVideoThumbnail = srlVideoThumbnail;
    this.tilSearch = tilSearch;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoverrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, so the
    // caller must provide them when it later places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoverrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the inflated root while still
    // sizing it for the parent; the manual addView that follows requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_coverr_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoverrVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Example: if rv_videos is missing, the iv_close, pb_loading and rv_collections lookups
    // succeed, then id becomes R.id.rv_videos and the break skips to the throw, so the message
    // names rv_videos and the six later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_collections;
      RecyclerView rvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.srl_collection;
      SmartRefreshLayout srlCollection = ViewBindings.findChildViewById(rootView, id);
      if (srlCollection == null) {
        break missingId;
      }

      id = R.id.srl_video_thumbnail;
      SmartRefreshLayout srlVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (srlVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.til_search;
      // tilSearch is the Material TextInputLayout wrapper, not the editable field itself; the text
      // field inside it is reached through its getEditText accessor rather than through a field of
      // this binding.
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // Casting the root to QMUIConstraintLayout means a root of any other type fails with
      // ClassCastException, even when all ten children were found.
      return new PopupCoverrVideoBinding((QMUIConstraintLayout) rootView, ivClose, pbLoading,
          rvCollections, rvVideos, srlCollection, srlVideoThumbnail, tilSearch, tvLabel, tvLabel2,
          tvPoweredBy);
    }
    // Here id always holds the value that failed, because each assignment precedes its lookup and
    // the break leaves the block before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
