/*
 * Binds the recycle_item_history_channel layout: a ConstraintLayout root holding three ImageViews
 * (checkBox, the channel icon and a delete icon) and two TextViews for the channel link and name.
 * The inflate overloads create the tree and pass it to bind, which can also be called directly on
 * an existing root. bind resolves the five children one after another and either builds the
 * binding with all of them or throws naming the first one absent. No state is shared between
 * instances.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemHistoryChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as an ImageView even though its id is checkBox, so only ImageView
   * methods are available on it.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvChannelLink;

  @NonNull
  public final TextView tvChannelName;

  private RecycleItemHistoryChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDelete,
      @NonNull TextView tvChannelLink, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDelete = ivDelete;
    this.tvChannelLink = tvChannelLink;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHistoryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHistoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView call below does it, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_history_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHistoryChannelBinding bind(@NonNull View rootView) {
    // id keeps the most recently searched id so the code after the block can report a missing
    // view.
    int id;
    missingId: {
      // If the view with id checkBox is not an ImageView, the assignment below fails with a
      // ClassCastException before the null check is reached.
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The two text views are checked last, so they are only reported once all three image views
      // have been found.
      id = R.id.tv_channel_link;
      TextView tvChannelLink = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLink == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point; the root must be a ConstraintLayout for the
      // cast to hold.
      return new RecycleItemHistoryChannelBinding((ConstraintLayout) rootView, checkBox,
          ivChannelIcon, ivDelete, tvChannelLink, tvChannelName);
    }
    // For example, if only tv_channel_name is absent, the four earlier lookups succeed and the
    // message names tv_channel_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
