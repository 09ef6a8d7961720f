/*
 * Wraps the inflated dialog_social_share layout and keeps typed references to its button, two
 * images and two texts beside the ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and either returns a filled binding or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * fields and getRoot instead of repeated lookups.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

/**
 * Only bind creates instances, because the constructor is private, so every public field has
 * passed a null check before a caller sees it.
 */
public final class DialogSocialShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnJumpBrowser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSampleGraph;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogSocialShareBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnJumpBrowser, @NonNull ImageView ivClose, @NonNull ImageView ivSampleGraph, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJumpBrowser = btnJumpBrowser;
    this.ivClose = ivClose;
    this.ivSampleGraph = ivSampleGraph;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while attaching is
    // done below instead; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so on a break it still holds the failing id; if
    // btn_jump_browser is found but iv_close is not, the exception names iv_close and the later
    // ids are never searched.
    missingId: {
      id = R.id.btn_jump_browser;
      MaterialButton btnJumpBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpBrowser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sample_graph;
      ImageView ivSampleGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleGraph == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSocialShareBinding((ConstraintLayout) rootView, btnJumpBrowser, ivClose, ivSampleGraph, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
