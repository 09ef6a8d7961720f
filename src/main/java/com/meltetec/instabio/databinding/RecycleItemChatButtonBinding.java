/*
 * Binds one recycle_item_chat_button layout: a ConstraintLayout root holding a link URL edit text,
 * delete, drag and icon images, an error label and a platform name text. inflate builds the layout
 * and forwards its root to bind, which can also be called on an existing view. bind looks up all
 * six children and calls the private constructor only when none is missing; otherwise it throws
 * with the missing view's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorLabel;

  @NonNull
  public final TextView tvPlatformName;

  private RecycleItemChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLinkUrl, @NonNull ImageView ivDelete, @NonNull ImageView ivDrag,
      @NonNull ImageView ivIcon, @NonNull TextView tvErrorLabel,
      @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.etLinkUrl = etLinkUrl;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.tvErrorLabel = tvErrorLabel;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only yields the root's layout params here; addView attaches the
    // root, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemChatButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first missing view ends the block with id set to that view. Example: et_link_url,
    // iv_delete and iv_drag are present but iv_icon is absent, so id is R.id.iv_icon and the two
    // text lookups never run.
    missingId: {
      id = R.id.et_link_url;
      EditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_label;
      TextView tvErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLabel == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new RecycleItemChatButtonBinding((ConstraintLayout) rootView, etLinkUrl, ivDelete,
          ivDrag, ivIcon, tvErrorLabel, tvPlatformName);
    }
    // The message ends with that view's full resource name, for example one ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
