/*
 * Binds the recycle_item_chat_button_list layout: a chat icon, a more icon, a platforms container
 * and two text views under a ConstraintLayout root that is also public as itemView. inflate builds
 * the tree and bind resolves the children. bind casts the root up front, then checks five ids in
 * order; the first absent one stops the search and is named in the thrown exception.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemChatButtonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only the container itself is bound; views a caller later adds inside it get no fields in this
   * class.
   */
  @NonNull
  public final LinearLayout llPlatformsContainer;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvRestCount;

  private RecycleItemChatButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView, @NonNull ImageView ivChatIcon, @NonNull ImageView ivMore, @NonNull LinearLayout llPlatformsContainer, @NonNull TextView tvBusinessName, @NonNull TextView tvRestCount) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivChatIcon = ivChatIcon;
    this.ivMore = ivMore;
    this.llPlatformsContainer = llPlatformsContainer;
    this.tvBusinessName = tvBusinessName;
    this.tvRestCount = tvRestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemChatButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root lacks a container's layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemChatButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout parameters; the root is added to it below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_chat_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemChatButtonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs first, so a wrongly typed root fails with ClassCastException before any
      // child lookup.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // id is updated before each search; if iv_chat_icon and iv_more are found but
      // ll_platforms_container is not, the break leaves id holding ll_platforms_container, and
      // tv_business_name and tv_rest_count are never searched.
      id = R.id.iv_chat_icon;
      ImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_platforms_container;
      LinearLayout llPlatformsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformsContainer == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_rest_count;
      TextView tvRestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCount == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and itemView arguments are one view.
      return new RecycleItemChatButtonListBinding((ConstraintLayout) rootView, itemView, ivChatIcon, ivMore, llPlatformsContainer, tvBusinessName, tvRestCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
