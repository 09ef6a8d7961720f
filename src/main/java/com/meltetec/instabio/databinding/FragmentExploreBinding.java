/*
 * Gives typed access to the explore screen layout, rooted at a CoordinatorLayout. It binds twelve
 * child views: an app bar, a toolbar, title and label texts, an image, a QMUI linear layout, a
 * NestedScrollView, two OrientationAwareRecyclerViews and two Material buttons. Both inflate
 * overloads end in bind, which looks up each child in order and throws naming the first missing
 * id. Otherwise bind hands all twelve views with the root to the private constructor, which sets
 * each final field once.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.OrientationAwareRecyclerView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivTryPro;

  /**
   * A QMUI library layout; bind accepts only that class under ll_explore_container.
   */
  @NonNull
  public final QMUILinearLayout llExploreContainer;

  /**
   * Both lists use the app's OrientationAwareRecyclerView class, so a plain RecyclerView under
   * rv_addons or rv_explores would fail the cast in bind.
   */
  @NonNull
  public final OrientationAwareRecyclerView rvAddons;

  @NonNull
  public final OrientationAwareRecyclerView rvExplores;

  /**
   * Found by id as a child, so it is a different view from the CoordinatorLayout root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddonsLabel;

  @NonNull
  public final TextView tvCenteredTitle;

  /**
   * Typed as MaterialButton despite its tv prefix; the field type decides which calls are
   * available and what bind accepts under tv_more_addons.
   */
  @NonNull
  public final MaterialButton tvMoreAddons;

  @NonNull
  public final MaterialButton tvMoreExplore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can build an instance, after it has checked each of the twelve child
   * views for null.
   */
  private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivTryPro,
      @NonNull QMUILinearLayout llExploreContainer, @NonNull OrientationAwareRecyclerView rvAddons,
      @NonNull OrientationAwareRecyclerView rvExplores, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddonsLabel,
      @NonNull TextView tvCenteredTitle, @NonNull MaterialButton tvMoreAddons,
      @NonNull MaterialButton tvMoreExplore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivTryPro = ivTryPro;
    this.llExploreContainer = llExploreContainer;
    this.rvAddons = rvAddons;
    this.rvExplores = rvExplores;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddonsLabel = tvAddonsLabel;
    this.tvCenteredTitle = tvCenteredTitle;
    this.tvMoreAddons = tvMoreAddons;
    this.tvMoreExplore = tvMoreExplore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CoordinatorLayout itself; attaching, when asked, is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return at the end of this block with id still set. For example, if
    // toolbar is absent, the six lookups before it succeed and the exception names toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_try_pro;
      ImageView ivTryPro = ViewBindings.findChildViewById(rootView, id);
      if (ivTryPro == null) {
        break missingId;
      }

      id = R.id.ll_explore_container;
      QMUILinearLayout llExploreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExploreContainer == null) {
        break missingId;
      }

      id = R.id.rv_addons;
      OrientationAwareRecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
        break missingId;
      }

      id = R.id.rv_explores;
      // rv_explores is also the id looked up in the explore child binding; here it must resolve to
      // an OrientationAwareRecyclerView.
      OrientationAwareRecyclerView rvExplores = ViewBindings.findChildViewById(rootView, id);
      if (rvExplores == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addons_label;
      TextView tvAddonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsLabel == null) {
        break missingId;
      }

      id = R.id.tv_centered_title;
      TextView tvCenteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_addons;
      // A view of another class under tv_more_addons throws ClassCastException on this assignment
      // rather than counting as missing.
      MaterialButton tvMoreAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAddons == null) {
        break missingId;
      }

      id = R.id.tv_more_explore;
      MaterialButton tvMoreExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExplore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed; any other root class
      // fails here with ClassCastException.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, appBarLayout, ivTryPro,
          llExploreContainer, rvAddons, rvExplores, scrollView, toolbar, tvAddonsLabel,
          tvCenteredTitle, tvMoreAddons, tvMoreExplore, tvTitle);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
