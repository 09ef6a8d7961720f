/*
 * Binds the recycle_item_feature_list layout, a CardView root with two ImageViews and a TextView,
 * to typed fields. Both inflate overloads end in bind. bind requires iv_picture, iv_pro_flag and
 * tv_label, in that order, and reports the first missing one by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemFeatureListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only bind constructs this, so a binding never holds a partial set of views.
   */
  private RecycleItemFeatureListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivProFlag, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivProFlag = ivProFlag;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the card itself is returned and can be passed to bind.
    // Attaching is the separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFeatureListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For a card whose label is missing, both image lookups succeed, id becomes R.id.tv_label, and
    // the exception names tv_label.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_pro_flag;
      ImageView ivProFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivProFlag == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type throws ClassCastException.
      return new RecycleItemFeatureListBinding((CardView) rootView, ivPicture, ivProFlag, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
