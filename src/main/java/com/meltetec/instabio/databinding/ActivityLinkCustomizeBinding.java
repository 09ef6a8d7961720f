/*
 * Wraps the inflated activity_link_customize layout in one object that holds typed references to
 * its buttons, images, containers, indicator, top bar and two nested include bindings. Callers
 * either call inflate, which inflates the layout and then hands the root to bind, or call bind
 * directly on a view tree they already have. bind looks up every required child by resource ID and
 * throws as soon as one is absent, so a returned instance never has a null field. After
 * construction the object holds no other state and only exposes the views it found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meltetec.instabio.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLinkCustomizeBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same ConstraintLayout object that the public rootView
   * field holds, because bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnAddPage;

  @NonNull
  public final MaterialButton btnAppearance;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final MaterialButton btnSwitch;

  @NonNull
  public final CardView cardActionView;

  @NonNull
  public final ConstraintLayout clIndicatorContainer;

  /**
   * Binding for an included layout, built by that layout's own bind on the include's root view, so
   * its child views are reached through this object rather than directly.
   */
  @NonNull
  public final LayoutSupportHeaderBinding includeSupportHeader;

  @NonNull
  public final LayoutVerifyEmailBannerBinding includeVerifyBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivManagePage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Public alias of the layout root, kept so callers can reach the root by the name rootView; it
   * refers to the same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvPageName;

  private ActivityLinkCustomizeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnAddPage, @NonNull MaterialButton btnAppearance,
      @NonNull MaterialButton btnSort, @NonNull MaterialButton btnSwitch,
      @NonNull CardView cardActionView, @NonNull ConstraintLayout clIndicatorContainer,
      @NonNull LayoutSupportHeaderBinding includeSupportHeader,
      @NonNull LayoutVerifyEmailBannerBinding includeVerifyBanner,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivManagePage,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull LinearLayout llDone,
      @NonNull RelativeLayout rlContainer, @NonNull ConstraintLayout rootView,
      @NonNull QMUITopBarLayout topBarLayout, @NonNull TextView tvPageName) {
    this.rootView_ = rootView_;
    this.btnAddPage = btnAddPage;
    this.btnAppearance = btnAppearance;
    this.btnSort = btnSort;
    this.btnSwitch = btnSwitch;
    this.cardActionView = cardActionView;
    this.clIndicatorContainer = clIndicatorContainer;
    this.includeSupportHeader = includeSupportHeader;
    this.includeVerifyBanner = includeVerifyBanner;
    this.indicator = indicator;
    this.ivManagePage = ivManagePage;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llDone = llDone;
    this.rlContainer = rlContainer;
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view a caller hands to setContentView or adds
    // to a parent.
    return rootView_;
  }

  @NonNull
  public static ActivityLinkCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes take effect only once it is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout's own
    // root rather than the parent; the parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_link_customize, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCustomizeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so on failure the exception names exactly the
    // first ID that was not found; lookups run in the order written.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only when a required view is missing.
    missingId: {
      id = R.id.btn_add_page;
      MaterialButton btnAddPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPage == null) {
        break missingId;
      }

      id = R.id.btn_appearance;
      MaterialButton btnAppearance = ViewBindings.findChildViewById(rootView, id);
      if (btnAppearance == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      MaterialButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.card_action_view;
      CardView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      id = R.id.cl_indicator_container;
      ConstraintLayout clIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.include_support_header;
      View includeSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSupportHeader == null) {
        break missingId;
      }
      // A nested bind can throw its own missing-view exception for views inside the included
      // layout, which then propagates out of this method unchanged.
      LayoutSupportHeaderBinding binding_includeSupportHeader = LayoutSupportHeaderBinding.bind(includeSupportHeader);

      id = R.id.include_verify_banner;
      View includeVerifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeVerifyBanner == null) {
        break missingId;
      }
      LayoutVerifyEmailBannerBinding binding_includeVerifyBanner = LayoutVerifyEmailBannerBinding.bind(includeVerifyBanner);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_manage_page;
      ImageView ivManagePage = ViewBindings.findChildViewById(rootView, id);
      if (ivManagePage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot value and once as the public rootView field,
      // so both names point to the same view.
      return new ActivityLinkCustomizeBinding((ConstraintLayout) rootView, btnAddPage,
          btnAppearance, btnSort, btnSwitch, cardActionView, clIndicatorContainer,
          binding_includeSupportHeader, binding_includeVerifyBanner, indicator, ivManagePage,
          ivNext, ivPre, llDone, rlContainer, rootView_, topBarLayout, tvPageName);
    }
    // getResourceName turns the integer ID into its resource name, so the message shows the
    // readable name of the missing view, for example the entry name for tv_page_name, rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
