/*
 * Gives typed access to the views of the layout_feed_button_setting layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves all nine children and hands them, with the root, to the private constructor. bind
 * can also be called directly on a tree inflated by other code. All fields are final and set once,
 * so a binding always refers to the views of a single inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutFeedButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingFeed;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so several views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final Group groupFeedLink;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFeedPlatform;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvFeedLink;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only way to get an instance; it does no checks of its own and relies
   * on bind having already resolved every argument.
   */
  private LayoutFeedButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingFeed, @NonNull Group groupArrow,
      @NonNull Group groupFeedLink, @NonNull ImageView ivArrow, @NonNull ImageView ivFeedPlatform,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvFeedLink,
      @NonNull TextView tvSettingLabel, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingFeed = btnSettingFeed;
    this.groupArrow = groupArrow;
    this.groupFeedLink = groupFeedLink;
    this.ivArrow = ivArrow;
    this.ivFeedPlatform = ivFeedPlatform;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvFeedLink = tvFeedLink;
    this.tvSettingLabel = tvSettingLabel;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows ViewBinding.getRoot to QMUIConstraintLayout, the type bind cast the root to, so
   * callers reach its API without a cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent is still used to build
    // matching layout params, and the inflater returns the layout's own root instead of the
    // parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_feed_button_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedButtonSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the ID that
    // was not found. The lookup order decides which ID is reported: if both iv_arrow and
    // tv_warning are absent, the message names iv_arrow only.
    missingId: {
      id = R.id.btn_setting_feed;
      // findChildViewById is generic, so a view found with the wrong class fails here with
      // ClassCastException rather than with the missing-view error.
      MaterialButton btnSettingFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingFeed == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_feed_link;
      Group groupFeedLink = ViewBindings.findChildViewById(rootView, id);
      if (groupFeedLink == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_feed_platform;
      ImageView ivFeedPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPlatform == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      id = R.id.tv_feed_link;
      TextView tvFeedLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedLink == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException even
      // when every child was found.
      return new LayoutFeedButtonSettingBinding((QMUIConstraintLayout) rootView, btnSettingFeed,
          groupArrow, groupFeedLink, ivArrow, ivFeedPlatform, tvConfiguredLabel, tvFeedLink,
          tvSettingLabel, tvWarning);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
