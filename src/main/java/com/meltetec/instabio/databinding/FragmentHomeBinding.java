/*
 * Holds typed references to the twelve views of the fragment_home layout below its
 * CoordinatorLayout root: an app bar with toolbar and titles, four image views in an action
 * container, a refresh layout, a status view and a list. The layout is created by inflate, which
 * passes the root to bind, or an existing root is given to bind directly. bind looks the views up
 * one by one in a labelled block and only reaches the constructor when every lookup has returned a
 * view. On the first failure it leaves the block with that id and throws NullPointerException
 * carrying its resource name. An instance thus carries only non-null fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTryPro;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCenteredTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCreate, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSort, @NonNull ImageView ivTryPro,
      @NonNull LinearLayout llActionContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLinks, @NonNull MultipleStatusView statusView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCenteredTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivCreate = ivCreate;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.ivTryPro = ivTryPro;
    this.llActionContainer = llActionContainer;
    this.refreshLayout = refreshLayout;
    this.rvLinks = rvLinks;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvCenteredTitle = tvCenteredTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to be applied against, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, which bind needs;
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so both inflate overloads fail the same way when a view is absent
    // from the layout.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id before the lookup; the value left in id when a break happens is the
      // first absent view in this top-to-bottom order.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_try_pro;
      ImageView ivTryPro = ViewBindings.findChildViewById(rootView, id);
      if (ivTryPro == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      // This id and R.id.statusView are written in camelCase, unlike the others, and each field
      // name follows the exact spelling of its id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_centered_title;
      TextView tvCenteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, for example when bind is
      // given a child of the layout instead of its root.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, ivCreate, ivSearch,
          ivSort, ivTryPro, llActionContainer, refreshLayout, rvLinks, statusView, toolbar,
          tvCenteredTitle, tvTitle);
    }
    // getResourceName returns the full name, for example "com.meltetec.instabio:id/toolbar", so the
    // message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
