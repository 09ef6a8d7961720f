/*
 * Gives typed access to the six views of the fragment_purchase_promote1 resource. inflate builds
 * the tree and passes its root to bind. bind checks each id in turn and either constructs the
 * binding or throws with the resource name of the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentPurchasePromote1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself. bind still requires it, like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final TextView tvRatingLabel;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvScore;

  private FragmentPurchasePromote1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivStarIcon, @NonNull TextView tvRatingDesc,
      @NonNull TextView tvRatingLabel, @NonNull TextView tvRatingTitle, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivStarIcon = ivStarIcon;
    this.tvRatingDesc = tvRatingDesc;
    this.tvRatingLabel = tvRatingLabel;
    this.tvRatingTitle = tvRatingTitle;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePromote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasePromote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and attaching happens by hand.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_purchase_promote1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePromote1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The barrier is checked first, so a layout lacking both barrier and tv_score reports
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_star_icon;
      ImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIcon == null) {
        break missingId;
      }

      id = R.id.tv_rating_desc;
      TextView tvRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDesc == null) {
        break missingId;
      }

      id = R.id.tv_rating_label;
      TextView tvRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentPurchasePromote1Binding((ConstraintLayout) rootView, barrier, ivStarIcon,
          tvRatingDesc, tvRatingLabel, tvRatingTitle, tvScore);
    }
    // Example: with only tv_rating_title absent, the fifth lookup breaks out and the message names
    // that id, ending in id/tv_rating_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
