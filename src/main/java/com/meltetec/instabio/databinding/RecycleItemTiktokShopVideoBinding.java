/*
 * Binds a video choice row: a ConstraintLayout root, also exposed as item, holding a thumbnail, a
 * radio button, a count-and-date text and a title. bind casts the root first, then looks up the
 * four children in order, throwing with the id of the first absent one. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemTiktokShopVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, because bind sets it by casting the view it is given, not by finding an id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvCountAndDate;

  @NonNull
  public final TextView tvVideoTitle;

  private RecycleItemTiktokShopVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivVideoThumbnail,
      @NonNull RadioButton radioButton, @NonNull TextView tvCountAndDate,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.radioButton = radioButton;
    this.tvCountAndDate = tvCountAndDate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTiktokShopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTiktokShopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; only the addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_tiktok_shop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTiktokShopVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Runs before id is first assigned, so a root of the wrong type throws ClassCastException
      // here, not the missing-view exception.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // A view at radio_button that is not a RadioButton fails with ClassCastException on
      // assignment, because the lookup is generic.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      // The same cast root is passed as both rootView and item.
      return new RecycleItemTiktokShopVideoBinding((ConstraintLayout) rootView, item,
          ivVideoThumbnail, radioButton, tvCountAndDate, tvVideoTitle);
    }
    // For example, if only tv_video_title is absent, the three earlier lookups pass and the
    // message names tv_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
