/*
 * Binds the five views of popup_link_history, including a RecyclerView, a SmartRefreshLayout and a
 * progress bar, to final typed fields. inflate turns the layout into a tree and hands its root to
 * bind. bind looks up each child by id in declaration order, throws on the first one missing, and
 * otherwise passes all five to the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class PopupLinkHistoryBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final SmartRefreshLayout srlLinks;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so the layout may use any view class for view_slide_bar and callers get
   * only View methods.
   */
  @NonNull
  public final View viewSlideBar;

  private PopupLinkHistoryBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvLinks,
      @NonNull SmartRefreshLayout srlLinks, @NonNull TextView tvLabel, @NonNull View viewSlideBar) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvLinks = rvLinks;
    this.srlLinks = srlLinks;
    this.tvLabel = tvLabel;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLinkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLinkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when requested, so the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.popup_link_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLinkHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in field order: if pb_loading and rv_links are found but srl_links is
    // not, id holds R.id.srl_links at the break, and tv_label and view_slide_bar are never
    // searched.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.srl_links;
      SmartRefreshLayout srlLinks = ViewBindings.findChildViewById(rootView, id);
      if (srlLinks == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      // Declared as View, so findChildViewById succeeds for any view carrying this id.
      View viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // The cast needs QMUIConstraintLayout as the layout root and throws ClassCastException
      // otherwise.
      return new PopupLinkHistoryBinding((QMUIConstraintLayout) rootView, pbLoading, rvLinks,
          srlLinks, tvLabel, viewSlideBar);
    }
    // Resolves the missing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
