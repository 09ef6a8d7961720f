/*
 * Binds the explore preview layout: a ConstraintLayout root holding a nested container, four icon
 * views and a RelativeLayout that serves as a holder for web content. inflate builds the tree and
 * passes its root to bind. bind resolves the six child ids in a fixed order, stores them with the
 * root, and throws NullPointerException naming the first id missing. Because bind checks each
 * view, a constructed binding never has a null field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class LayoutExplorePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  /**
   * Only located here. Nothing in this class puts a view inside this container.
   */
  @NonNull
  public final RelativeLayout rlWebViewContainer;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private LayoutExplorePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivClose, @NonNull ImageView ivCopy,
      @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlWebViewContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.rlWebViewContainer = rlWebViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. Attachment follows when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_explore_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplorePreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so if both cl_container and iv_share were absent the message
    // names cl_container. id must be set before every lookup for the break to report the right
    // view.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Note the mixed-case resource name rl_webView_container. The layout must use that exact id
      // for this lookup to succeed.
      id = R.id.rl_webView_container;
      RelativeLayout rlWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebViewContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutExplorePreviewBinding((ConstraintLayout) rootView, clContainer, ivClose,
          ivCopy, ivReport, ivShare, rlWebViewContainer);
    }
    // Reached only through a break, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
