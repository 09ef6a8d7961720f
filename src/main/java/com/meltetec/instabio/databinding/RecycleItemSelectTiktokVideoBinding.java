/*
 * Gives typed access to the views of the recycle_item_select_tiktok_video layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds four children by id and
 * wraps them, with the root, in a new instance whose fields are all final. bind can also be called
 * on a root inflated elsewhere, and a missing child makes it throw instead of returning a partial
 * binding.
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

/**
 * Use the RecycleItemSelectTiktokVideoBinding.inflate(...) factory method.
 */
public final class RecycleItemSelectTiktokVideoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores this same object in item as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelected;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvCountAndDate;

  @NonNull
  public final TextView tvVideoTitle;

  private RecycleItemSelectTiktokVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbSelected, @NonNull ConstraintLayout item,
      @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvCountAndDate,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.item = item;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvCountAndDate = tvCountAndDate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSelectTiktokVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSelectTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches through the explicit addView below, so a
    // given parent still supplies layout parameters; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycle_item_select_tiktok_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSelectTiktokVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_selected;
      ImageView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // The root doubles as item. This cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, and it runs only once cb_selected has been found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_count_and_date;
      TextView tvCountAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAndDate == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new RecycleItemSelectTiktokVideoBinding((ConstraintLayout) rootView, cbSelected, item,
          ivVideoThumbnail, tvCountAndDate, tvVideoTitle);
    }
    // id holds the last value set before the break. For example, if cb_selected is found but
    // iv_video_thumbnail is not, id is R.id.iv_video_thumbnail, which getResourceName turns into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
