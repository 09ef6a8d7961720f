/*
 * Holds typed references to the root and eighteen child views of the dialog_compare_plans layout.
 * Sixteen of the children form four parallel sets, one per section name: analytics, create,
 * marketing and monetization. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves every child id in field order and constructs the binding only when each one is
 * found. Otherwise bind throws a NullPointerException that names the first absent id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

/**
 * The constructor is private, so objects exist only through bind, and every public field is
 * non-null after a successful bind.
 */
public final class DialogComparePlansBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * The card, ConstraintLayout section, ImageView toggle and RecyclerView fields come in sets of
   * four, one per section name. Adding a section means adding a field to each set, a matching
   * constructor parameter and assignment, and a bind lookup.
   */
  @NonNull
  public final MaterialCardView cardAnalyticsContainer;

  @NonNull
  public final MaterialCardView cardCreateContainer;

  @NonNull
  public final MaterialCardView cardMarketingContainer;

  @NonNull
  public final MaterialCardView cardMonetizationContainer;

  @NonNull
  public final ConstraintLayout clSectionAnalytics;

  @NonNull
  public final ConstraintLayout clSectionCreate;

  @NonNull
  public final ConstraintLayout clSectionMarketing;

  @NonNull
  public final ConstraintLayout clSectionMonetization;

  @NonNull
  public final ImageView ivToggleAnalytics;

  @NonNull
  public final ImageView ivToggleCreate;

  @NonNull
  public final ImageView ivToggleMarketing;

  @NonNull
  public final ImageView ivToggleMonetization;

  @NonNull
  public final RecyclerView rvAnalyticsFeatures;

  @NonNull
  public final RecyclerView rvCreateFeatures;

  @NonNull
  public final RecyclerView rvMarketingFeatures;

  @NonNull
  public final RecyclerView rvMonetizationFeatures;

  /**
   * scrollView and viewSlideBar are single views, not per-section ones.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so bind accepts a view of any class under view_slide_bar.
   */
  @NonNull
  public final View viewSlideBar;

  /**
   * The nineteen parameters follow field order and bind passes them by position. Swapping two of
   * the same type, such as two RecyclerViews, would still compile but would put each view in the
   * other's field.
   */
  private DialogComparePlansBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialCardView cardAnalyticsContainer,
      @NonNull MaterialCardView cardCreateContainer,
      @NonNull MaterialCardView cardMarketingContainer,
      @NonNull MaterialCardView cardMonetizationContainer,
      @NonNull ConstraintLayout clSectionAnalytics, @NonNull ConstraintLayout clSectionCreate,
      @NonNull ConstraintLayout clSectionMarketing, @NonNull ConstraintLayout clSectionMonetization,
      @NonNull ImageView ivToggleAnalytics, @NonNull ImageView ivToggleCreate,
      @NonNull ImageView ivToggleMarketing, @NonNull ImageView ivToggleMonetization,
      @NonNull RecyclerView rvAnalyticsFeatures, @NonNull RecyclerView rvCreateFeatures,
      @NonNull RecyclerView rvMarketingFeatures, @NonNull RecyclerView rvMonetizationFeatures,
      @NonNull NestedScrollView scrollView, @NonNull View viewSlideBar) {
    this.rootView = rootView;
    this.cardAnalyticsContainer = cardAnalyticsContainer;
    this.cardCreateContainer = cardCreateContainer;
    this.cardMarketingContainer = cardMarketingContainer;
    this.cardMonetizationContainer = cardMonetizationContainer;
    this.clSectionAnalytics = clSectionAnalytics;
    this.clSectionCreate = clSectionCreate;
    this.clSectionMarketing = clSectionMarketing;
    this.clSectionMonetization = clSectionMonetization;
    this.ivToggleAnalytics = ivToggleAnalytics;
    this.ivToggleCreate = ivToggleCreate;
    this.ivToggleMarketing = ivToggleMarketing;
    this.ivToggleMonetization = ivToggleMonetization;
    this.rvAnalyticsFeatures = rvAnalyticsFeatures;
    this.rvCreateFeatures = rvCreateFeatures;
    this.rvMarketingFeatures = rvMarketingFeatures;
    this.rvMonetizationFeatures = rvMonetizationFeatures;
    this.scrollView = scrollView;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComparePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout root, not the parent, is passed to bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_compare_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, so the error names only that one.
   * For example, a layout missing both iv_toggle_create and rv_create_features reports
   * iv_toggle_create. A view of the wrong class under a correct id fails with ClassCastException
   * at its assignment instead.
   */
  @NonNull
  public static DialogComparePlansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_analytics_container;
      MaterialCardView cardAnalyticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalyticsContainer == null) {
        break missingId;
      }

      id = R.id.card_create_container;
      MaterialCardView cardCreateContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCreateContainer == null) {
        break missingId;
      }

      id = R.id.card_marketing_container;
      MaterialCardView cardMarketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMarketingContainer == null) {
        break missingId;
      }

      id = R.id.card_monetization_container;
      MaterialCardView cardMonetizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMonetizationContainer == null) {
        break missingId;
      }

      id = R.id.cl_section_analytics;
      ConstraintLayout clSectionAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (clSectionAnalytics == null) {
        break missingId;
      }

      id = R.id.cl_section_create;
      ConstraintLayout clSectionCreate = ViewBindings.findChildViewById(rootView, id);
      if (clSectionCreate == null) {
        break missingId;
      }

      id = R.id.cl_section_marketing;
      ConstraintLayout clSectionMarketing = ViewBindings.findChildViewById(rootView, id);
      if (clSectionMarketing == null) {
        break missingId;
      }

      id = R.id.cl_section_monetization;
      ConstraintLayout clSectionMonetization = ViewBindings.findChildViewById(rootView, id);
      if (clSectionMonetization == null) {
        break missingId;
      }

      id = R.id.iv_toggle_analytics;
      ImageView ivToggleAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleAnalytics == null) {
        break missingId;
      }

      id = R.id.iv_toggle_create;
      ImageView ivToggleCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCreate == null) {
        break missingId;
      }

      id = R.id.iv_toggle_marketing;
      ImageView ivToggleMarketing = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleMarketing == null) {
        break missingId;
      }

      id = R.id.iv_toggle_monetization;
      ImageView ivToggleMonetization = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleMonetization == null) {
        break missingId;
      }

      id = R.id.rv_analytics_features;
      RecyclerView rvAnalyticsFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyticsFeatures == null) {
        break missingId;
      }

      id = R.id.rv_create_features;
      RecyclerView rvCreateFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateFeatures == null) {
        break missingId;
      }

      id = R.id.rv_marketing_features;
      RecyclerView rvMarketingFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketingFeatures == null) {
        break missingId;
      }

      id = R.id.rv_monetization_features;
      RecyclerView rvMonetizationFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvMonetizationFeatures == null) {
        break missingId;
      }

      // scroll_view must resolve to a NestedScrollView; the result of findChildViewById is cast on
      // assignment, so any other class here throws ClassCastException rather than reaching the
      // missing-view message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      View viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a root that is not a
      // QMUILinearLayout throws ClassCastException even when every child exists.
      return new DialogComparePlansBinding((QMUILinearLayout) rootView, cardAnalyticsContainer,
          cardCreateContainer, cardMarketingContainer, cardMonetizationContainer,
          clSectionAnalytics, clSectionCreate, clSectionMarketing, clSectionMonetization,
          ivToggleAnalytics, ivToggleCreate, ivToggleMarketing, ivToggleMonetization,
          rvAnalyticsFeatures, rvCreateFeatures, rvMarketingFeatures, rvMonetizationFeatures,
          scrollView, viewSlideBar);
    }
    // id is whichever lookup broke out; for example, a missing rv_monetization_features gives a
    // message ending in id/rv_monetization_features, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
