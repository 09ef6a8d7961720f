/*
 * Holds typed references to the views of the recycle_item_follow layout: a card root, a content
 * row, three images, a right-hand frame and two text views. Both inflate overloads end in bind,
 * which finds each required child by id and then either builds the holder or throws. The
 * references are final, so a holder stays tied to one view tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemFollowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final FrameLayout rightMenu;

  @NonNull
  public final TextView tvButtonLink;

  @NonNull
  public final TextView tvButtonText;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null.
   */
  private RecycleItemFollowBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivButtonIcon, @NonNull ImageView ivDrag, @NonNull ImageView ivNext,
      @NonNull FrameLayout rightMenu, @NonNull TextView tvButtonLink,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.content = content;
    this.ivButtonIcon = ivButtonIcon;
    this.ivDrag = ivDrag;
    this.ivNext = ivNext;
    this.rightMenu = rightMenu;
    this.tvButtonLink = tvButtonLink;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * returned detached.
   */
  @NonNull
  public static RecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters and inflate
    // returns this layout's root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.recycle_item_follow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFollowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // The lookups run in order, and the first null leaves this block with id still set to that
    // view's id, so only the first missing view is reported. For example, if content is found but
    // iv_button_icon is not, the message ends in id/iv_button_icon.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_button_icon;
      ImageView ivButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.right_menu;
      FrameLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.tv_button_link;
      TextView tvButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLink == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new RecycleItemFollowBinding((MaterialCardView) rootView, content, ivButtonIcon,
          ivDrag, ivNext, rightMenu, tvButtonLink, tvButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
