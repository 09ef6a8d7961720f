/*
 * Binds the popup_music_block layout: the inflate overloads create the tree, and bind resolves
 * five required views into final fields on a QMUIConstraintLayout root. They are a
 * ConstraintLayout Group, the TextInputLayout tilMusicLink, two label TextViews, and a ViewStub
 * that stays uninflated until the caller inflates it. A missing ID makes bind throw a
 * NullPointerException carrying that ID's resource name.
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

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupMusicBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Setting this Group's visibility sets it for every view the Group references. That list is
   * defined in the layout, not here.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final TextInputLayout tilMusicLink;

  @NonNull
  public final TextView tvSupportedPlatformLabel;

  @NonNull
  public final TextView tvUrlLabel;

  /**
   * Holds the stub itself, not what it inflates. ViewStub.inflate replaces the stub in its parent,
   * so after inflation this field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStubStyle;

  private PopupMusicBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull TextInputLayout tilMusicLink,
      @NonNull TextView tvSupportedPlatformLabel, @NonNull TextView tvUrlLabel,
      @NonNull ViewStub viewStubStyle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.tilMusicLink = tilMusicLink;
    this.tvSupportedPlatformLabel = tvSupportedPlatformLabel;
    this.tvUrlLabel = tvUrlLabel;
    this.viewStubStyle = viewStubStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below so that the returned view is the inflated root. A
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_music_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.til_music_link;
      TextInputLayout tilMusicLink = ViewBindings.findChildViewById(rootView, id);
      if (tilMusicLink == null) {
        break missingId;
      }

      id = R.id.tv_supported_platform_label;
      TextView tvSupportedPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedPlatformLabel == null) {
        break missingId;
      }

      id = R.id.tv_url_label;
      TextView tvUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlLabel == null) {
        break missingId;
      }

      id = R.id.view_stub_style;
      // The stub can be found only while it is still uninflated in the hierarchy.
      ViewStub viewStubStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStyle == null) {
        break missingId;
      }

      return new PopupMusicBlockBinding((QMUIConstraintLayout) rootView, groupContent, tilMusicLink,
          tvSupportedPlatformLabel, tvUrlLabel, viewStubStyle);
    }
    // id still holds the ID whose lookup failed, such as R.id.til_music_link, and getResourceName
    // turns it into package:id/til_music_link for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
