/*
 * Gives typed, non-null references to the five child views of the recycle_item_order_channel2
 * layout, two of them TextInputLayouts, and to its root QMUIConstraintLayout. Both inflate
 * overloads build the view tree and end in bind. bind looks up each id in a fixed order and either
 * returns a filled instance or throws with the name of the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemOrderChannel2Binding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llChannelIcon;

  @NonNull
  public final TextInputLayout tilChannelTitle;

  @NonNull
  public final TextInputLayout tilChannelUrl;

  /**
   * Private; reached only from bind, after each view has passed its null check.
   */
  private RecycleItemOrderChannel2Binding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llChannelIcon, @NonNull TextInputLayout tilChannelTitle,
      @NonNull TextInputLayout tilChannelUrl) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDelete = ivDelete;
    this.llChannelIcon = llChannelIcon;
    this.tilChannelTitle = tilChannelTitle;
    this.tilChannelUrl = tilChannelUrl;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent can supply layout params. Attaching is done
    // only by the addView below.
    View root = inflater.inflate(R.layout.recycle_item_order_channel2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderChannel2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id of the view that was not
      // found.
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

      id = R.id.ll_channel_icon;
      LinearLayout llChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (llChannelIcon == null) {
        break missingId;
      }

      id = R.id.til_channel_title;
      TextInputLayout tilChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilChannelTitle == null) {
        break missingId;
      }

      id = R.id.til_channel_url;
      TextInputLayout tilChannelUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilChannelUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIConstraintLayout.
      return new RecycleItemOrderChannel2Binding((QMUIConstraintLayout) rootView, ivChannelIcon,
          ivDelete, llChannelIcon, tilChannelTitle, tilChannelUrl);
    }
    // Example: if til_channel_url is absent, the first four lookups pass and the fifth breaks with
    // that id. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
