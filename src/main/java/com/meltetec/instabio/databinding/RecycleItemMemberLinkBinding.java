/*
 * Gives typed access to the views of a link-editing row: a text field with its surrounding input
 * layout, a drag handle and an icon. Each inflate overload routes through bind, which looks up the
 * four children in a fixed order and throws on the first one that is absent, so every binding that
 * is returned holds four non-null views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemMemberLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the editable field inside tilLinkUrl; each of the two is found by its own id, and
   * neither is derived from the other.
   */
  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  private RecycleItemMemberLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etLinkUrl, @NonNull ImageView ivDragHandle, @NonNull ImageView ivIcon, @NonNull TextInputLayout tilLinkUrl) {
    this.rootView = rootView;
    this.etLinkUrl = etLinkUrl;
    this.ivDragHandle = ivDragHandle;
    this.ivIcon = ivIcon;
    this.tilLinkUrl = tilLinkUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMemberLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own, so the row's root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMemberLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_member_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of this layout and a ConstraintLayout; otherwise the cast in
   * the return statement throws ClassCastException, and only after all four lookups have
   * succeeded.
   */
  @NonNull
  public static RecycleItemMemberLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_link_url;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type on assignment, so a view with the right id but the wrong class throws here instead of
      // breaking out.
      TextInputEditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      return new RecycleItemMemberLinkBinding((ConstraintLayout) rootView, etLinkUrl, ivDragHandle, ivIcon, tilLinkUrl);
    }
    // Reached only by a break, with id still holding the last id that was tried, which becomes the
    // readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
