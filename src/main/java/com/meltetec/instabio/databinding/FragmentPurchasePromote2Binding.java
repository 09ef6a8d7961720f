/*
 * Gives typed access to the three views of the fragment_purchase_promote2 resource. inflate builds
 * the tree and hands the root to bind. bind either returns a binding holding all three views or
 * throws naming the first missing id. Nothing here sets text or images on them.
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

public final class FragmentPurchasePromote2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreatorsImage;

  @NonNull
  public final TextView tvCreatorsCount;

  @NonNull
  public final TextView tvCreatorsLabel;

  private FragmentPurchasePromote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreatorsImage, @NonNull TextView tvCreatorsCount,
      @NonNull TextView tvCreatorsLabel) {
    this.rootView = rootView;
    this.ivCreatorsImage = ivCreatorsImage;
    this.tvCreatorsCount = tvCreatorsCount;
    this.tvCreatorsLabel = tvCreatorsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePromote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and the view is added manually instead. With attachToParent true,
   * parent must be non-null.
   */
  @NonNull
  public static FragmentPurchasePromote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_promote2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePromote2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order: image, count, then label. The first one missing decides which id the
      // exception names.
      id = R.id.iv_creators_image;
      ImageView ivCreatorsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorsImage == null) {
        break missingId;
      }

      id = R.id.tv_creators_count;
      TextView tvCreatorsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorsCount == null) {
        break missingId;
      }

      id = R.id.tv_creators_label;
      TextView tvCreatorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorsLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is of another type,
      // even when all three views exist.
      return new FragmentPurchasePromote2Binding((ConstraintLayout) rootView, ivCreatorsImage,
          tvCreatorsCount, tvCreatorsLabel);
    }
    // Example: if only tv_creators_label is absent, the first two lookups succeed and id still
    // holds R.id.tv_creators_label when the name is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
