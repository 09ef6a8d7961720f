/*
 * Gives typed, non-null references to the five child views of the recycle_item_message_list
 * layout, one of them a CharAvatarView, and to its root ConstraintLayout. The inflate overloads
 * build the view tree and always finish in bind. bind checks each id in order and either returns a
 * filled instance or throws with the name of the first id not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CharAvatarView;

public final class RecycleItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharAvatarView cavAvatar;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSender;

  private RecycleItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharAvatarView cavAvatar, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvMsgContent, @NonNull TextView tvPlatform, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.cavAvatar = cavAvatar;
    this.tvCreatedTime = tvCreatedTime;
    this.tvMsgContent = tvMsgContent;
    this.tvPlatform = tvPlatform;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are derived for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_message_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message built below.
      id = R.id.cav_avatar;
      CharAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when a child of the layout's root is passed in.
      return new RecycleItemMessageListBinding((ConstraintLayout) rootView, cavAvatar,
          tvCreatedTime, tvMsgContent, tvPlatform, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
