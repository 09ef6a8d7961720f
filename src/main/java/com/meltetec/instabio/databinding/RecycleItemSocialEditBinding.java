/*
 * Gives typed access to the views of the recycle_item_social_edit layout, whose root is a
 * CardView. The inflate overloads create the tree and pass its root to bind. bind looks up five
 * children from iv_delete to tv_change_icon and builds an instance only if all exist; otherwise it
 * throws with the first missing id. All fields are final and set once in the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Use the RecycleItemSocialEditBinding.inflate(...) factory method.
 */
public final class RecycleItemSocialEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the TextInputLayout container, not its text field; callers reach the field through the
   * container, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout tilSocialUrl;

  @NonNull
  public final TextView tvChangeIcon;

  private RecycleItemSocialEditBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull ImageView ivIcon, @NonNull TextInputLayout tilSocialUrl,
      @NonNull TextView tvChangeIcon) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.tilSocialUrl = tilSocialUrl;
    this.tvChangeIcon = tvChangeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSocialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater does not attach. The addView below
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_social_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSocialEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.til_social_url;
      // Typed as TextInputLayout, so the view under til_social_url must be that class or a
      // subclass, or this assignment throws ClassCastException.
      TextInputLayout tilSocialUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilSocialUrl == null) {
        break missingId;
      }

      id = R.id.tv_change_icon;
      TextView tvChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIcon == null) {
        break missingId;
      }

      return new RecycleItemSocialEditBinding((CardView) rootView, ivDelete, ivDrag, ivIcon,
          tilSocialUrl, tvChangeIcon);
    }
    // Example: with iv_delete, iv_drag and iv_icon found but til_social_url absent, id is
    // R.id.til_social_url and tv_change_icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
