/*
 * Holds typed references to the check box image, channel icon, delete icon and the channel name
 * and link texts of one recycle_item_button_history layout, whose root is a QMUIConstraintLayout.
 * inflate builds the layout and delegates to bind, and bind may also be called alone on a view
 * inflated elsewhere. Either path ends in the private constructor, which is reached only after all
 * five lookups succeed.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemButtonHistoryBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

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

  private RecycleItemButtonHistoryBinding(@NonNull QMUIConstraintLayout rootView,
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
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemButtonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root sits in no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemButtonHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; when attachToParent is true, the parent, which
    // must then be non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.recycle_item_button_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemButtonHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first absent view, and id then still holds that view's id. For example,
    // if checkBox and iv_channel_icon exist but iv_delete does not, id is R.id.iv_delete.
    missingId: {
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

      // Throws ClassCastException when the root is not a QMUIConstraintLayout.
      return new RecycleItemButtonHistoryBinding((QMUIConstraintLayout) rootView, checkBox, ivChannelIcon, ivDelete, tvChannelLink, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
