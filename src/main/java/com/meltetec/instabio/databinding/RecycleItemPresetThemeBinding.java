/*
 * Inflates the preset-theme row layout and keeps typed references to its RelativeLayout root and
 * its two ImageViews, the lock icon and the theme style image. inflate always delegates to bind,
 * so a layout that drops or renames either ID fails with an exception at bind time rather than
 * leaving a null field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemPresetThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivThemeStyle;

  private RecycleItemPresetThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivThemeStyle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivThemeStyle = ivThemeStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPresetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPresetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.recycle_item_preset_theme, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPresetThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_lock;
      // Checked in declaration order, so if both IDs are absent the message names iv_lock.
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_theme_style;
      ImageView ivThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RecycleItemPresetThemeBinding((RelativeLayout) rootView, ivLock, ivThemeStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
