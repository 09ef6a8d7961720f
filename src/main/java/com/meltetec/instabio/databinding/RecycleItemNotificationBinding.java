/*
 * Gives typed, non-null references to the six child views of the recycle_item_notification layout
 * and to its root CardView; one of those views is a nested ConstraintLayout held as content. Both
 * inflate overloads produce the view tree and finish in bind. bind resolves each id in a fixed
 * order and either returns a filled instance or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvNotifyTime;

  /**
   * Private; bind calls it only once every view has been found.
   */
  private RecycleItemNotificationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivDelete,
      @NonNull ImageView ivNoticeIcon, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvNoticeType, @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivDelete = ivDelete;
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeType = tvNoticeType;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root is inflated without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_notification, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it identifies the view that failed.
      // content is checked first, so its absence is reported ahead of the others.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new RecycleItemNotificationBinding((CardView) rootView, content, ivDelete,
          ivNoticeIcon, tvNoticeTitle, tvNoticeType, tvNotifyTime);
    }
    // Example: if iv_notice_icon is missing, content and iv_delete pass and the third lookup
    // breaks. The message then ends with the resource name of R.id.iv_notice_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
