/*
 * Binds the popup_cover_customize layout to typed view references. Both inflate overloads funnel
 * into bind, which looks up seven children of the root in a fixed order. When all are present,
 * bind stores them with the root in an immutable holder; if one is absent, it throws a
 * NullPointerException naming that view's resource. Callers work with the popup through the public
 * final fields and getRoot, and the binding keeps no other state.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupCoverCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final EditText etLinkUrl;

  /**
   * groupLink is a ConstraintLayout Group, a helper rather than a container, so setting its
   * visibility applies to every view it references in the layout instead of to children of its
   * own.
   */
  @NonNull
  public final Group groupLink;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvLinkLabel;

  /**
   * Once the stub is inflated, it replaces itself in the hierarchy with the inflated content. From
   * then on this field no longer points at an attached view, so the inflated views must be reached
   * through what the stub's inflate call returns.
   */
  @NonNull
  public final ViewStub viewStub;

  private PopupCoverCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull EditText etLinkUrl,
      @NonNull Group groupLink, @NonNull ImageView ivImage, @NonNull TextView tvImageLabel,
      @NonNull TextView tvLinkLabel, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.etLinkUrl = etLinkUrl;
    this.groupLink = groupLink;
    this.ivImage = ivImage;
    this.tvImageLabel = tvImageLabel;
    this.tvLinkLabel = tvLinkLabel;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoverCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container, and
    // attachToParent must stay false, since there is nothing to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoverCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; adding is done
    // separately below. This means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_cover_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoverCustomizeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Example: if iv_image is absent, the container, link field and link group lookups succeed, id
    // is set to R.id.iv_image, the break jumps past the return, and the exception names iv_image;
    // the three label and stub lookups never run.
    missingId: {
      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      EditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.group_link;
      Group groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_link_label;
      TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout, so a layout variant with another root type
      // throws ClassCastException here, even when every child was found.
      return new PopupCoverCustomizeBinding((QMUIConstraintLayout) rootView, clContentContainer,
          etLinkUrl, groupLink, ivImage, tvImageLabel, tvLinkLabel, viewStub);
    }
    // The label above and this local share the name missingId, which Java allows because labels
    // and variables live in separate namespaces. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
