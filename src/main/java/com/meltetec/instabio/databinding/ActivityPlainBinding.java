/*
 * Holds typed references to the three required views of the activity_plain layout: an EditText, a
 * QMUIFrameLayout and a MaterialToolbar, under a CoordinatorLayout root. inflate builds the layout
 * detached, adds it to the parent only on request, and hands the root to bind. bind finds each
 * child by ID and either returns the binding or throws a NullPointerException with the first
 * missing view's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class ActivityPlainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final QMUIFrameLayout flContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPlainBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etContent,
      @NonNull QMUIFrameLayout flContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; attaching is
    // done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order et_content, fl_container, toolbar, and the first one that returns
    // null decides which ID the error reports.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      QMUIFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityPlainBinding((CoordinatorLayout) rootView, etContent, flContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
