/*
 * Holds typed references to the popup_single_button_customize layout: a QMUIConstraintLayout root,
 * two TextInputEditTexts, two TextInputLayouts, two TextViews, a ConstraintLayout Group and a
 * ViewStub. inflate inflates that layout and passes the root to bind. bind may also be used on a
 * tree inflated elsewhere. bind checks the eight ids in a fixed order and throws on the first one
 * absent, so a returned binding always has every field set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Instances only come out of bind through the private constructor, and every field keeps pointing
 * at the tree it was bound from.
 */
public final class PopupSingleButtonCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etButtonLink;

  @NonNull
  public final TextInputEditText etButtonText;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so a
   * visibility set directly on a member can be overridden by the group.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final TextInputLayout tilButtonLink;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextView tvLinkLabel;

  @NonNull
  public final TextView tvTextLabel;

  /**
   * Once this stub is inflated it is replaced in the hierarchy, but this field still points at the
   * stub rather than the inflated view, so use the View that the stub's inflate() returns.
   */
  @NonNull
  public final ViewStub viewStubButtonStyle;

  private PopupSingleButtonCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputEditText etButtonLink, @NonNull TextInputEditText etButtonText,
      @NonNull Group groupContent, @NonNull TextInputLayout tilButtonLink,
      @NonNull TextInputLayout tilButtonText, @NonNull TextView tvLinkLabel,
      @NonNull TextView tvTextLabel, @NonNull ViewStub viewStubButtonStyle) {
    this.rootView = rootView;
    this.etButtonLink = etButtonLink;
    this.etButtonText = etButtonText;
    this.groupContent = groupContent;
    this.tilButtonLink = tilButtonLink;
    this.tilButtonText = tilButtonText;
    this.tvLinkLabel = tvLinkLabel;
    this.tvTextLabel = tvTextLabel;
    this.viewStubButtonStyle = viewStubButtonStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.popup_single_button_customize, parent, false);
    // Needs a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleButtonCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_button_link;
      TextInputEditText etButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (etButtonLink == null) {
        break missingId;
      }

      id = R.id.et_button_text;
      TextInputEditText etButtonText = ViewBindings.findChildViewById(rootView, id);
      if (etButtonText == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.til_button_link;
      TextInputLayout tilButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonLink == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.tv_link_label;
      TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      id = R.id.view_stub_button_style;
      ViewStub viewStubButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubButtonStyle == null) {
        break missingId;
      }

      // Casting the root to QMUIConstraintLayout throws ClassCastException if the layout's root is
      // of another type.
      return new PopupSingleButtonCustomizeBinding((QMUIConstraintLayout) rootView, etButtonLink,
          etButtonText, groupContent, tilButtonLink, tilButtonText, tvLinkLabel, tvTextLabel,
          viewStubButtonStyle);
    }
    // The message names only the first missing id, for example ending in id/et_button_text when
    // that field is absent, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
