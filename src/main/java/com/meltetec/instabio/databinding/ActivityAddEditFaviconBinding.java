/*
 * Holds typed references to the views of the layout activity_add_edit_favicon: an upload button, a
 * ConstraintLayout Group, a clear icon, the favicon image, a toolbar, and description and upgrade
 * text views. inflate builds the tree from the layout resource and hands its root to bind. bind
 * locates each view by id and throws if any one is absent, so a successfully created instance has
 * all seven fields set. getRoot returns the CoordinatorLayout at the top, for use as the activity
 * content.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityAddEditFaviconBinding implements ViewBinding {
  /**
   * Private and only handed out through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * A ConstraintLayout helper that controls the visibility of the views it references together. It
   * is bound here because it carries an id, not because it draws anything.
   */
  @NonNull
  public final Group groupFavicon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFavicon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so construction goes through bind, which has already verified each argument is
   * non-null.
   */
  private ActivityAddEditFaviconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull Group groupFavicon, @NonNull ImageView ivClear,
      @NonNull ImageView ivFavicon, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.groupFavicon = groupFavicon;
    this.ivClear = ivClear;
    this.ivFavicon = ivFavicon;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditFaviconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFaviconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make LayoutInflater return the parent, not the
    // layout root that bind expects. The parent is still used for layout params. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_edit_favicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditFaviconBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id set to the first view,
    // in the order checked, that was not found.
    missingId: {
      // Lookups follow alphabetical field order, so if both btn_upload and tv_desc are missing,
      // only btn_upload is reported.
      id = R.id.btn_upload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.group_favicon;
      Group groupFavicon = ViewBindings.findChildViewById(rootView, id);
      if (groupFavicon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_favicon;
      ImageView ivFavicon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavicon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityAddEditFaviconBinding((CoordinatorLayout) rootView, btnUpload, groupFavicon,
          ivClear, ivFavicon, toolbar, tvDesc, tvUpgrade);
    }
    // Only reached via break. Resolves the failing id to its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
