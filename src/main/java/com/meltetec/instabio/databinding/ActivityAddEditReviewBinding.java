/*
 * Binds the views of the review editing layout to typed fields, so screen code can read them
 * without repeated lookups. inflate expands R.layout.activity_add_edit_review, optionally attaches
 * it to a parent, and hands the root to bind. bind looks up thirteen views by ID in a fixed order,
 * and any one being absent aborts with a NullPointerException naming it. When all are found, bind
 * wraps them, with the root cast to CoordinatorLayout, in one object whose fields are final.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AsteriskTextView;
import com.meltetec.instabio.mvp.ui.widget.CustomScrollView;

public final class ActivityAddEditReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnGenerateReviewContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The typed assignment in bind throws ClassCastException if the view with this ID is not a
   * CustomScrollView.
   */
  @NonNull
  public final CustomScrollView scrollContent;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextInputLayout tilReviewContent;

  @NonNull
  public final TextInputLayout tilReviewDate;

  @NonNull
  public final TextInputLayout tilReviewTitle;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAvatarLabel;

  /**
   * Like scrollContent, this is tied to the app's own AsteriskTextView class, so a view of another
   * type under tv_rating_label fails the typed assignment in bind.
   */
  @NonNull
  public final AsteriskTextView tvRatingLabel;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityAddEditReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnGenerateReviewContent,
      @NonNull ImageView ivClear, @NonNull RatingBar ratingBar,
      @NonNull CustomScrollView scrollContent, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextInputLayout tilReviewContent, @NonNull TextInputLayout tilReviewDate,
      @NonNull TextInputLayout tilReviewTitle, @NonNull TextInputLayout tilUserName,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAvatarLabel,
      @NonNull AsteriskTextView tvRatingLabel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGenerateReviewContent = btnGenerateReviewContent;
    this.ivClear = ivClear;
    this.ratingBar = ratingBar;
    this.scrollContent = scrollContent;
    this.sivAvatar = sivAvatar;
    this.tilReviewContent = tilReviewContent;
    this.tilReviewDate = tilReviewDate;
    this.tilReviewTitle = tilReviewTitle;
    this.tilUserName = tilUserName;
    this.toolbar = toolbar;
    this.tvAvatarLabel = tvAvatarLabel;
    this.tvRatingLabel = tvRatingLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout parameters without
    // attaching. Attaching is then done explicitly, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_edit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of ID, and the first null breaks out with id still set to
    // that lookup's ID, so only the earliest missing view is reported.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_generate_review_content;
      MaterialButton btnGenerateReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateReviewContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      CustomScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.til_review_content;
      TextInputLayout tilReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewContent == null) {
        break missingId;
      }

      id = R.id.til_review_date;
      TextInputLayout tilReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewDate == null) {
        break missingId;
      }

      id = R.id.til_review_title;
      TextInputLayout tilReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewTitle == null) {
        break missingId;
      }

      id = R.id.til_user_name;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_label;
      TextView tvAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating_label;
      AsteriskTextView tvRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityAddEditReviewBinding((CoordinatorLayout) rootView, btnDelete,
          btnGenerateReviewContent, ivClear, ratingBar, scrollContent, sivAvatar,
          tilReviewContent, tilReviewDate, tilReviewTitle, tilUserName, toolbar, tvAvatarLabel,
          tvRatingLabel);
    }
    // getResourceName expands the numeric ID into its package-qualified name, so a missing
    // til_review_date yields a message ending in id/til_review_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
