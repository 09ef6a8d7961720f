/*
 * Binds a draggable channel row that has a channel icon, a drag handle and a title text. inflate
 * creates the layout and passes its root to bind. bind searches for the three children in turn and
 * throws on the first one that is absent, which means a returned binding always holds three
 * non-null views.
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

public final class RecycleItemOrderChannelDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextView tvChannelTitle;

  /**
   * Private; bind is the only caller, and it passes the root together with the three children it
   * found.
   */
  private RecycleItemOrderChannelDragBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDragHandle, @NonNull TextView tvChannelTitle) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDragHandle = ivDragHandle;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderChannelDragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderChannelDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_order_channel_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderChannelDragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the missing view; for
    // example, a missing title means id holds the title's id.
    missingId: {
      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type throws
      // ClassCastException at this point.
      return new RecycleItemOrderChannelDragBinding((ConstraintLayout) rootView, ivChannelIcon, ivDragHandle, tvChannelTitle);
    }
    // This point is reached only via a break, and the stored id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
