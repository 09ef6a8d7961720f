/*
 * Holds typed references to the root and seven child views of the dialog_explore_feature layout.
 * Both inflate overloads inflate that layout and hand its root to bind. bind resolves each child
 * id in field order and builds the binding only when all seven are present. The first absent id
 * ends bind with a NullPointerException that carries its resource name. bind can also wrap a view
 * inflated elsewhere, provided its root is a QMUIConstraintLayout.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * The constructor is private, so every instance is created by bind, with each public field
 * non-null.
 */
public final class DialogExploreFeatureBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBottomUpgrade;

  @NonNull
  public final MaterialButton btnTopUpgrade;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under view_indicator satisfies bind.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * The two MaterialButtons, and the two TextViews, are passed by position. Swapping either pair
   * in a call would compile but would bind each view to the other's field.
   */
  private DialogExploreFeatureBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnBottomUpgrade, @NonNull MaterialButton btnTopUpgrade,
      @NonNull RecyclerView rvFeatures, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnBottomUpgrade = btnBottomUpgrade;
    this.btnTopUpgrade = btnTopUpgrade;
    this.rvFeatures = rvFeatures;
    this.scrollView = scrollView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExploreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExploreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_explore_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExploreFeatureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_bottom_upgrade;
      MaterialButton btnBottomUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_top_upgrade;
      MaterialButton btnTopUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpgrade == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      // The result of findChildViewById is cast on assignment, so a view under scroll_view that is
      // not a NestedScrollView throws ClassCastException here instead of producing the
      // missing-view message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a QMUIConstraintLayout, even though
      // all seven children were found.
      return new DialogExploreFeatureBinding((QMUIConstraintLayout) rootView, btnBottomUpgrade,
          btnTopUpgrade, rvFeatures, scrollView, tvSubtitle, tvTitle, viewIndicator);
    }
    // id is the lookup that broke out; for example, if everything up to rv_features is present but
    // scroll_view is absent, the message ends with id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
