/*
 * Holds typed references to the views of the testimonials review row so callers reach them without
 * repeated lookups. Every instance comes from bind, either called directly on an inflated view or
 * reached through the inflate overloads, which inflate the layout and pass its root to bind. bind
 * checks seven required children in a fixed order and throws, naming the first one that is absent.
 * The root itself is cast rather than searched for, and it is stored as both rootView and
 * itemReview.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTestimonialsReviewBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as itemReview, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it aliases the root.
   */
  @NonNull
  public final QMUIConstraintLayout itemReview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance passes through bind, which has already rejected a null for each
   * argument.
   */
  private RecycleItemTestimonialsReviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull QMUIConstraintLayout itemReview,
      @NonNull ImageView ivAvatar, @NonNull RatingBar ratingBar,
      @NonNull TextView tvReviewContent, @NonNull TextView tvReviewDate,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemReview = itemReview;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewTitle = tvReviewTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTestimonialsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTestimonialsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_testimonials_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTestimonialsReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so on any break it still holds the failing id. For example, if
    // only the date text is absent, the barrier, avatar, rating bar and content lookups pass, and
    // the message names tv_review_date.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view of another class at this id throws
      // ClassCastException on assignment instead of taking the missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This runs after the barrier check, so a missing barrier is reported before a root that is
      // not a QMUIConstraintLayout fails this cast.
      QMUIConstraintLayout itemReview = (QMUIConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_review_date;
      TextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new RecycleItemTestimonialsReviewBinding((QMUIConstraintLayout) rootView, barrier,
          itemReview, ivAvatar, ratingBar, tvReviewContent, tvReviewDate, tvReviewTitle,
          tvUsername);
    }
    // Reached only by a break, and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
