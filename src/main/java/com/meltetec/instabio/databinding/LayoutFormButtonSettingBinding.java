/*
 * Gives typed references to the six child views and the QMUIConstraintLayout root of the
 * layout_form_button_setting layout. inflate builds the tree and passes the root to bind. bind
 * resolves each child in a fixed order and throws on the first that is absent. Only a fully
 * resolved set reaches the private constructor, so every field of a returned binding is non-null.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutFormButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so they
   * can be toggled together.
   */
  @NonNull
  public final Group groupFormTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvFormTitle;

  @NonNull
  public final TextView tvFormTitleLabel;

  @NonNull
  public final TextView tvSettingLabel;

  /**
   * Reachable only through bind, which has already checked every argument.
   */
  private LayoutFormButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupFormTitle, @NonNull ImageView ivArrow,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvFormTitle,
      @NonNull TextView tvFormTitleLabel, @NonNull TextView tvSettingLabel) {
    this.rootView = rootView;
    this.groupFormTitle = groupFormTitle;
    this.ivArrow = ivArrow;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvFormTitle = tvFormTitle;
    this.tvFormTitleLabel = tvFormTitleLabel;
    this.tvSettingLabel = tvSettingLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the returned view is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.layout_form_button_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormButtonSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps to the throw after the block with id naming the failed lookup. Example: if
    // group_form_title is missing, the check stops there, and later views such as tv_form_title
    // are never searched for.
    missingId: {
      id = R.id.group_form_title;
      Group groupFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupFormTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      id = R.id.tv_form_title;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_form_title_label;
      TextView tvFormTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a QMUIConstraintLayout,
      // independent of the child checks.
      return new LayoutFormButtonSettingBinding((QMUIConstraintLayout) rootView, groupFormTitle,
          ivArrow, tvConfiguredLabel, tvFormTitle, tvFormTitleLabel, tvSettingLabel);
    }
    // getResourceName maps the int ID back to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
