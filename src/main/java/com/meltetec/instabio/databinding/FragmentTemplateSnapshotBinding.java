/*
 * Binds the template snapshot layout, a ConstraintLayout holding a CardView, two ImageViews and a
 * ProgressBar, to final typed fields. Both inflate overloads create the view tree and pass its
 * root to bind. bind resolves the four children by id in a fixed order before the private
 * constructor stores them, so an instance exists only when all are present. getRoot returns that
 * same root view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentTemplateSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView ivThemeSnapshot;

  @NonNull
  public final ImageView ivToggleStar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentTemplateSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView ivThemeSnapshot,
      @NonNull ImageView ivToggleStar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivThemeSnapshot = ivThemeSnapshot;
    this.ivToggleStar = ivToggleStar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, so a null
    // parent is allowed only while it is false.
    View root = inflater.inflate(R.layout.fragment_template_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateSnapshotBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    // Lookups stop at the first null, and id still holds that view's id when control leaves the
    // block.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_theme_snapshot;
      ImageView ivThemeSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_toggle_star;
      ImageView ivToggleStar = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleStar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all four
      // children were found.
      return new FragmentTemplateSnapshotBinding((ConstraintLayout) rootView, cardContainer,
          ivThemeSnapshot, ivToggleStar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
