/*
 * Binds recycle_item_edit_product_order_channel, a QMUIConstraintLayout root with a channel icon
 * and a button text view. inflate creates the root unattached, adds it to a parent only on request
 * and hands it to bind. bind looks up the icon and then the text by ID and throws a
 * NullPointerException naming the first one absent; otherwise it returns the holder with both
 * children.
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

public final class RecycleItemEditProductOrderChannelBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final TextView tvChannelButtonText;

  private RecycleItemEditProductOrderChannelBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivChannelIcon, @NonNull TextView tvChannelButtonText) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.tvChannelButtonText = tvChannelButtonText;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemEditProductOrderChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, yielding a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemEditProductOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView so bind gets
    // the layout root itself.
    View root = inflater.inflate(R.layout.recycle_item_edit_product_order_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemEditProductOrderChannelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding its ID; for example,
    // R.id.tv_channel_button_text if only the icon is found.
    missingId: {
      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.tv_channel_button_text;
      TextView tvChannelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelButtonText == null) {
        break missingId;
      }

      // Requires the root to be a QMUIConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecycleItemEditProductOrderChannelBinding((QMUIConstraintLayout) rootView,
          ivChannelIcon, tvChannelButtonText);
    }
    // Runs only after a break and turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
