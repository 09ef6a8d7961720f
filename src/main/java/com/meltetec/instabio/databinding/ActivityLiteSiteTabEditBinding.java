/*
 * Binds the tab-edit layout: a CoordinatorLayout root with a toolbar, a SegmentedGroup, menu and
 * page radio buttons and a FragmentContainerView. Callers inflate or pass an existing tree to
 * bind. bind resolves the five children by id in a fixed order and constructs the binding only
 * when none is absent. The first missing child ends binding with a NullPointerException naming its
 * id, so an instance always has all five fields set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityLiteSiteTabEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RadioButton rbMenu;

  @NonNull
  public final RadioButton rbPage;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLiteSiteTabEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RadioButton rbMenu,
      @NonNull RadioButton rbPage, @NonNull SegmentedGroup segmentedGroup,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rbMenu = rbMenu;
    this.rbPage = rbPage;
    this.segmentedGroup = segmentedGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiteSiteTabEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityLiteSiteTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lite_site_tab_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiteSiteTabEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label is separate from the String local of the same name below; Java keeps labels and
    // variables in different namespaces, so both compile.
    missingId: {
      // fragment_container is tried first, so a layout missing both it and the toolbar reports
      // fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rb_menu;
      RadioButton rbMenu = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu == null) {
        break missingId;
      }

      id = R.id.rb_page;
      RadioButton rbPage = ViewBindings.findChildViewById(rootView, id);
      if (rbPage == null) {
        break missingId;
      }

      id = R.id.segmented_group;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the cast to CoordinatorLayout is the one
      // check the id lookups do not cover.
      return new ActivityLiteSiteTabEditBinding((CoordinatorLayout) rootView, fragmentContainer,
          rbMenu, rbPage, segmentedGroup, toolbar);
    }
    // The id still holds whichever lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
