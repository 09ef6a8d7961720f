/*
 * Binds one recycle_item_buy_button layout under a QMUIConstraintLayout root: a top container,
 * title and URL edit texts, a group, channel icon, pro flag and switch images, a channel text and
 * a delete button. inflate inflates the layout and forwards its root to bind, and bind may also be
 * used on a view inflated elsewhere. bind resolves all nine children by id before calling the
 * private constructor, so getRoot and every field come from one view tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemBuyButtonBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final EditText etButtonTitle;

  @NonNull
  public final EditText etButtonUrl;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView tvChannel;

  /**
   * Its type is MaterialButton, so the lookup result is cast to it; a view of another class under
   * tv_delete fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvDelete;

  private RecycleItemBuyButtonBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clTopView, @NonNull EditText etButtonTitle,
      @NonNull EditText etButtonUrl, @NonNull Group group, @NonNull ImageView ivChannelIcon,
      @NonNull ImageView ivProFlag, @NonNull ImageView switchButton, @NonNull TextView tvChannel,
      @NonNull MaterialButton tvDelete) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.etButtonTitle = etButtonTitle;
    this.etButtonUrl = etButtonUrl;
    this.group = group;
    this.ivChannelIcon = ivChannelIcon;
    this.ivProFlag = ivProFlag;
    this.switchButton = switchButton;
    this.tvChannel = tvChannel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and leaves the parent only to supply layout params;
    // addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBuyButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in a fixed order and stop at the first null, leaving id on that view.
    // Example: if cl_top_view, et_button_title and et_button_url are found but group is not, id
    // ends as R.id.group and the six remaining lookups are skipped.
    missingId: {
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.et_button_title;
      EditText etButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (etButtonTitle == null) {
        break missingId;
      }

      id = R.id.et_button_url;
      EditText etButtonUrl = ViewBindings.findChildViewById(rootView, id);
      if (etButtonUrl == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_pro_flag;
      ImageView ivProFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivProFlag == null) {
        break missingId;
      }

      id = R.id.switchButton;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new RecycleItemBuyButtonBinding((QMUIConstraintLayout) rootView, clTopView,
          etButtonTitle, etButtonUrl, group, ivChannelIcon, ivProFlag, switchButton, tvChannel,
          tvDelete);
    }
    // The int id becomes its full resource name, such as one ending in id/group, to name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
