/*
 * Binds recycle_item_tab_feature: a ConstraintLayout root with a CardView, two ImageViews and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves the four children in the
 * order card_image_container, iv_picture, iv_pro_flag, tv_label. It builds the binding only when
 * each is found; otherwise it throws with the first missing name.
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

public final class RecycleItemTabFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound separately from ivPicture; lookups search the whole subtree below the root, so a view
   * nested inside the card is still found by its own id.
   */
  @NonNull
  public final CardView cardImageContainer;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemTabFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImageContainer, @NonNull ImageView ivPicture,
      @NonNull ImageView ivProFlag, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cardImageContainer = cardImageContainer;
    this.ivPicture = ivPicture;
    this.ivProFlag = ivProFlag;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTabFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTabFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, leaving attachment to the attachToParent branch below.
    View root = inflater.inflate(R.layout.recycle_item_tab_feature, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTabFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.card_image_container;
      CardView cardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardImageContainer == null) {
        break missingId;
      }

      // Reached only if the card was found; when both are absent the error names
      // card_image_container, not iv_picture.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // four lookups pass.
      return new RecycleItemTabFeatureBinding((ConstraintLayout) rootView, cardImageContainer,
          ivPicture, ivProFlag, tvLabel);
    }
    // For example, a missing label gives "Missing required view with ID:
    // com.meltetec.instabio:id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
