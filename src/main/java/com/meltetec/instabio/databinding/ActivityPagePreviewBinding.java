/*
 * Binds the page preview layout's toolbar and a RelativeLayout container to fields. bind checks
 * the container first and then the toolbar, and throws naming the first id that is missing.
 * Otherwise it wraps the CoordinatorLayout root together with both views. inflate sends every new
 * inflation through the same checks.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityPagePreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding keeps no field for anything inside this container, so any child that a caller adds
   * or reads must be reached through the container itself.
   */
  @NonNull
  public final RelativeLayout rlWebViewContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPagePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlWebViewContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rlWebViewContainer = rlWebViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_webView_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPagePreviewBinding((CoordinatorLayout) rootView, rlWebViewContainer,
          toolbar);
    }
    // Reached only through a break, so id holds the id of the missing view. The message ends in
    // its full resource name, of the form package:id/entry, and an id the resources don't know
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
