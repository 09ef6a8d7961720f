/*
 * Binds the form list layout to typed references for five required child views under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_my_form_list and passes
 * its root to bind. bind looks each id up in order and throws on the first one absent, so a
 * returned binding always has every field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are assigned once in the private constructor, which only bind calls after all five
 * lookups succeed.
 */
public final class ActivityMyFormListBinding implements ViewBinding {
  /**
   * The root view, returned by {@link #getRoot()}.
   */
  private final CoordinatorLayout rootView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final FloatingActionButton fabAddForm;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final RecyclerView rvForms;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MultipleStatusView statusView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialToolbar toolbar;

  private ActivityMyFormListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddForm, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvForms, @NonNull MultipleStatusView statusView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabAddForm = fabAddForm;
    this.refreshLayout = refreshLayout;
    this.rvForms = rvForms;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFormListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // If fab_add_form is present but refreshLayout is not, the break leaves R.id.refreshLayout in
    // id and the later lookups are skipped.
    missingId: {
      id = R.id.fab_add_form;
      FloatingActionButton fabAddForm = ViewBindings.findChildViewById(rootView, id);
      if (fabAddForm == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_forms;
      RecyclerView rvForms = ViewBindings.findChildViewById(rootView, id);
      if (rvForms == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The view under the statusView id must be a MultipleStatusView; a view of another class
      // there throws ClassCastException here instead of the missing-id exception.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityMyFormListBinding((CoordinatorLayout) rootView, fabAddForm, refreshLayout,
          rvForms, statusView, toolbar);
    }
    // Converts the id to its resource name, so the message reads like <package>:id/refreshLayout
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
