/*
 * Maps the activity_seo_settings layout onto eighteen typed final fields: a barrier, buttons, a
 * constraint container, text inputs with their layouts, image views, a toolbar and several text
 * views. The inflate overloads build the layout and pass its root to bind. bind looks up every
 * view by id in one fixed sequence and constructs the binding only if all are present. The first
 * absent id ends the search and is reported in a NullPointerException. getRoot returns the
 * CoordinatorLayout root, so the layout's top element must be that type.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivitySeoSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper view, but it is looked up like the others, so the
   * layout must give it the barrier id or bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnGenerateText;

  @NonNull
  public final MaterialButton btnRegenerate;

  @NonNull
  public final ConstraintLayout clRegenerateContainer;

  /**
   * The TextInputEditText fields and the TextInputLayout fields are bound separately, each by its
   * own id. A layout must therefore give ids to both the text field and its wrapper.
   */
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etPageTitle;

  @NonNull
  public final ShapeableImageView sivDislike;

  @NonNull
  public final ShapeableImageView sivLike;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilPageTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescPreview;

  @NonNull
  public final TextView tvSatisfiedLabel;

  @NonNull
  public final TextView tvSearchPreview;

  @NonNull
  public final TextView tvTitlePreview;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUrlPreview;

  /**
   * The constructor is private and reached only from bind, after every lookup has returned
   * non-null. The argument order must match the call in bind, and several arguments share a type,
   * so a swap would still compile but bind the wrong view.
   */
  private ActivitySeoSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnGenerateText,
      @NonNull MaterialButton btnRegenerate, @NonNull ConstraintLayout clRegenerateContainer,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etPageTitle,
      @NonNull ShapeableImageView sivDislike, @NonNull ShapeableImageView sivLike,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilPageTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvDescPreview,
      @NonNull TextView tvSatisfiedLabel, @NonNull TextView tvSearchPreview,
      @NonNull TextView tvTitlePreview, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUrlPreview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGenerateText = btnGenerateText;
    this.btnRegenerate = btnRegenerate;
    this.clRegenerateContainer = clRegenerateContainer;
    this.etDescription = etDescription;
    this.etPageTitle = etPageTitle;
    this.sivDislike = sivDislike;
    this.sivLike = sivLike;
    this.tilDescription = tilDescription;
    this.tilPageTitle = tilPageTitle;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDescPreview = tvDescPreview;
    this.tvSatisfiedLabel = tvSatisfiedLabel;
    this.tvSearchPreview = tvSearchPreview;
    this.tvTitlePreview = tvTitlePreview;
    this.tvUpgrade = tvUpgrade;
    this.tvUrlPreview = tvUrlPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, which bind casts.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_seo_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeoSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, from barrier through tv_url_preview, and id is reassigned
    // before each one. If, say, til_description and tv_upgrade were both absent, the break happens
    // at til_description with id still holding that value. tv_upgrade is never checked, and only
    // til_description is named.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_generate_text;
      MaterialButton btnGenerateText = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateText == null) {
        break missingId;
      }

      id = R.id.btn_regenerate;
      MaterialButton btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.cl_regenerate_container;
      ConstraintLayout clRegenerateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRegenerateContainer == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_page_title;
      TextInputEditText etPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPageTitle == null) {
        break missingId;
      }

      id = R.id.siv_dislike;
      ShapeableImageView sivDislike = ViewBindings.findChildViewById(rootView, id);
      if (sivDislike == null) {
        break missingId;
      }

      id = R.id.siv_like;
      ShapeableImageView sivLike = ViewBindings.findChildViewById(rootView, id);
      if (sivLike == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_page_title;
      TextInputLayout tilPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilPageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_preview;
      TextView tvDescPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPreview == null) {
        break missingId;
      }

      id = R.id.tv_satisfied_label;
      TextView tvSatisfiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfiedLabel == null) {
        break missingId;
      }

      id = R.id.tv_search_preview;
      TextView tvSearchPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPreview == null) {
        break missingId;
      }

      id = R.id.tv_title_preview;
      TextView tvTitlePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePreview == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_url_preview;
      TextView tvUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlPreview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast still fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySeoSettingsBinding((CoordinatorLayout) rootView, barrier, btnGenerateText,
          btnRegenerate, clRegenerateContainer, etDescription, etPageTitle, sivDislike, sivLike,
          tilDescription, tilPageTitle, toolbar, tvDesc, tvDescPreview, tvSatisfiedLabel,
          tvSearchPreview, tvTitlePreview, tvUpgrade, tvUrlPreview);
    }
    // The numeric id is converted to its resource name so the thrown message identifies which of
    // the eighteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
