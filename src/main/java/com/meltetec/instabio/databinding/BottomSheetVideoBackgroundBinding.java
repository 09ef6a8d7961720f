/*
 * Binds the ten views of the bottom_sheet_video_background layout to typed fields under a
 * QMUIConstraintLayout root: a close icon, a loading bar, two recycler views with two refresh
 * layouts, a search input, and three text labels. inflate builds the tree, leaving attachment to
 * this class, then hands the root to bind. bind looks each id up in a fixed order, from iv_close
 * through tv_powered_by, and builds the binding only after all ten are found. The first failed
 * lookup ends the chain, and its resource name goes into the thrown NullPointerException.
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

public final class BottomSheetVideoBackgroundBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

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

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private BottomSheetVideoBackgroundBinding(@NonNull QMUIConstraintLayout rootView,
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
    // The returned root is the view to place in a sheet or container; every field was located
    // under it.
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root; attaching to the parent is
    // done separately just below.
    View root = inflater.inflate(R.layout.bottom_sheet_video_background, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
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

      // The two refresh layouts are checked after both recycler views, so a missing rv_videos is
      // reported before a missing srl_collection.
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

      // The cast needs the root element to be a QMUIConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetVideoBackgroundBinding((QMUIConstraintLayout) rootView, ivClose,
          pbLoading, rvCollections, rvVideos, srlCollection, srlVideoThumbnail, tilSearch, tvLabel,
          tvLabel2, tvPoweredBy);
    }
    // id names the first view not found; for example, a layout lacking both til_search and
    // tv_label yields the resource name of R.id.til_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
