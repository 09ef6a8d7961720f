/*
 * Binds the activity_purchase layout to typed, non-null references to its ConstraintLayout root
 * and 31 child views. Callers get an instance from one of the two inflate overloads, which inflate
 * the layout and pass its root to bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up every id in a fixed order and builds the binding only when all lookups
 * succeed. Otherwise it throws, naming the first id it could not find. The object holds no state
 * beyond these references, each assigned once and never changed.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Only bind creates instances, through the private constructor, so a caller can never hold a
 * binding with a null field.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to ConstraintLayout, so the
   * layout's root element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this BannerViewPager and configures nothing on it, so adapters,
   * indicators and paging have to be set up by the caller.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Typed as the QMUI library's ConstraintLayout subclass. The generic lookup casts without
   * checking, so a layout element of another class surfaces as a ClassCastException at this
   * assignment in bind.
   */
  @NonNull
  public final QMUIConstraintLayout clMonthly;

  @NonNull
  public final QMUIConstraintLayout clYearly;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn, but it has an id, so it is
   * looked up and required like any visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivChoiceLeftWheat;

  @NonNull
  public final ImageView ivChoiceRightWheat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFiveStar;

  @NonNull
  public final ImageView ivRateLeftWheat;

  @NonNull
  public final ImageView ivRateRightWheat;

  @NonNull
  public final LinearLayout llAnimContainer;

  /**
   * Declared as a plain ImageView, which has no checked state, so any selection between rbMonthly
   * and rbYearly has to be tracked outside this view.
   */
  @NonNull
  public final ImageView rbMonthly;

  @NonNull
  public final ImageView rbYearly;

  /**
   * None of the four RecyclerViews gets a layout manager or adapter from the binding, and a
   * RecyclerView without both shows no rows.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TabLayout tabLayoutPlan;

  @NonNull
  public final TextView tvAnnuallyLabel;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvComparePlans;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvJoinLabel;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * The constructor stores references that bind has already checked, in the order bind passes
   * them, with no further validation.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull MaterialButton btnPay, @NonNull QMUIConstraintLayout clMonthly,
      @NonNull QMUIConstraintLayout clYearly, @NonNull Guideline guideline,
      @NonNull ImageView ivChoiceLeftWheat, @NonNull ImageView ivChoiceRightWheat,
      @NonNull ImageView ivClose, @NonNull ImageView ivFiveStar, @NonNull ImageView ivRateLeftWheat,
      @NonNull ImageView ivRateRightWheat, @NonNull LinearLayout llAnimContainer,
      @NonNull ImageView rbMonthly, @NonNull ImageView rbYearly, @NonNull RecyclerView rvFeatures,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvMiddle, @NonNull RecyclerView rvRight,
      @NonNull TabLayout tabLayoutPlan, @NonNull TextView tvAnnuallyLabel,
      @NonNull TextView tvChoice, @NonNull TextView tvComparePlans,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvJoinLabel,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvPrivacy, @NonNull TextView tvPromote,
      @NonNull TextView tvRestore, @NonNull TextView tvScore, @NonNull TextView tvTerms,
      @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPay = btnPay;
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.guideline = guideline;
    this.ivChoiceLeftWheat = ivChoiceLeftWheat;
    this.ivChoiceRightWheat = ivChoiceRightWheat;
    this.ivClose = ivClose;
    this.ivFiveStar = ivFiveStar;
    this.ivRateLeftWheat = ivRateLeftWheat;
    this.ivRateRightWheat = ivRateRightWheat;
    this.llAnimContainer = llAnimContainer;
    this.rbMonthly = rbMonthly;
    this.rbYearly = rbYearly;
    this.rvFeatures = rvFeatures;
    this.rvLeft = rvLeft;
    this.rvMiddle = rvMiddle;
    this.rvRight = rvRight;
    this.tabLayoutPlan = tabLayoutPlan;
    this.tvAnnuallyLabel = tvAnnuallyLabel;
    this.tvChoice = tvChoice;
    this.tvComparePlans = tvComparePlans;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvJoinLabel = tvJoinLabel;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvPromote = tvPromote;
    this.tvRestore = tvRestore;
    this.tvScore = tvScore;
    this.tvTerms = tvTerms;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
   * root's layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root element's layout attributes are not resolved
   * against any container and the new tree is attached nowhere.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly and would throw NullPointerException.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams of
    // the parent's type from the root's attributes. It also makes inflate return the layout root
    // rather than the parent, which bind needs, and attachment happens only in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checks as an externally inflated tree, so a layout missing any
    // required id fails here rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all 31 ids below it.
   * ViewBindings.findChildViewById searches the root's children, so the root's own id plays no
   * part.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup. The first null breaks out with
    // id still holding the id that failed, and all later lookups and the return are skipped. For
    // example, if banner and btn_pay resolve but cl_monthly does not, id equals R.id.cl_monthly at
    // the break.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_monthly;
      QMUIConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.cl_yearly;
      QMUIConstraintLayout clYearly = ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_choice_left_wheat;
      ImageView ivChoiceLeftWheat = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceLeftWheat == null) {
        break missingId;
      }

      id = R.id.iv_choice_right_wheat;
      ImageView ivChoiceRightWheat = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceRightWheat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_five_star;
      ImageView ivFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveStar == null) {
        break missingId;
      }

      id = R.id.iv_rate_left_wheat;
      ImageView ivRateLeftWheat = ViewBindings.findChildViewById(rootView, id);
      if (ivRateLeftWheat == null) {
        break missingId;
      }

      id = R.id.iv_rate_right_wheat;
      ImageView ivRateRightWheat = ViewBindings.findChildViewById(rootView, id);
      if (ivRateRightWheat == null) {
        break missingId;
      }

      // The container is only referenced here; no children or animations are added to it by the
      // binding.
      id = R.id.ll_anim_container;
      LinearLayout llAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnimContainer == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      ImageView rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_yearly;
      ImageView rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_middle;
      RecyclerView rvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // Tabs, listeners and any link between this TabLayout and other views are left to the
      // caller.
      id = R.id.tab_layout_plan;
      TabLayout tabLayoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlan == null) {
        break missingId;
      }

      id = R.id.tv_annually_label;
      TextView tvAnnuallyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnuallyLabel == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_compare_plans;
      TextView tvComparePlans = ViewBindings.findChildViewById(rootView, id);
      if (tvComparePlans == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_label;
      TextView tvJoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLabel == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_promote;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // This is the last lookup, so if it fails, every earlier view was found, because the lookups
      // stop at the first miss.
      id = R.id.tv_yearly_price;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. A root of a class other than
      // ConstraintLayout throws ClassCastException here instead of the NullPointerException below.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, banner, btnPay, clMonthly,
          clYearly, guideline, ivChoiceLeftWheat, ivChoiceRightWheat, ivClose, ivFiveStar,
          ivRateLeftWheat, ivRateRightWheat, llAnimContainer, rbMonthly, rbYearly, rvFeatures,
          rvLeft, rvMiddle, rvRight, tabLayoutPlan, tvAnnuallyLabel, tvChoice, tvComparePlans,
          tvDiscountPrice, tvJoinLabel, tvMonthlyPrice, tvPrivacy, tvPromote, tvRestore, tvScore,
          tvTerms, tvYearlyPrice);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // <package>:id/cl_monthly, so the message names the id as written in the layout rather than as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
