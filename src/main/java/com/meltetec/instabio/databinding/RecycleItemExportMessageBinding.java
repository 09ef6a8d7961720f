/*
 * Binds the recycle_item_export_message layout, a ConstraintLayout holding a CharAvatarView, a
 * CheckBox and two TextViews, to typed public fields. Callers can inflate through either overload
 * or bind an existing view. Both routes end in bind, which finds the four children by id and
 * rejects the view at the first one missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

public final class RecycleItemExportMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharAvatarView cavAvatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvSender;

  /**
   * Reached only from bind, so every argument has already been found non-null.
   */
  private RecycleItemExportMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharAvatarView cavAvatar, @NonNull CheckBox checkBox,
      @NonNull TextView tvMsgContent, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.cavAvatar = cavAvatar;
    this.checkBox = checkBox;
    this.tvMsgContent = tvMsgContent;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the new root. The optional attach follows
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_export_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExportMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order cav_avatar, check_box, tv_msg_content, tv_sender. A root missing
    // check_box fails with that id even if later views are also gone, because the block is left
    // before they are looked up.
    missingId: {
      id = R.id.cav_avatar;
      CharAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      return new RecycleItemExportMessageBinding((ConstraintLayout) rootView, cavAvatar, checkBox,
          tvMsgContent, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
