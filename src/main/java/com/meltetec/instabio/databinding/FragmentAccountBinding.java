/*
 * Gives typed access to the views of the account screen layout, so callers reach each child
 * without their own lookups. A caller either calls inflate, which builds R.layout.fragment_account
 * and hands its root to bind, or calls bind on a root it already has. bind looks up thirty-eight
 * child ids in a fixed order and builds the binding only when all of them are found. The first id
 * that is absent stops the search and is named in a NullPointerException. The result holds final
 * references to the root CoordinatorLayout and to each child.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, through the private constructor, so every instance has passed
 * all of bind's null checks.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public fields that
   * callers read directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and marked NonNull. That promise holds because the constructor
   * is reached only after bind has checked every lookup for null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civSource;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clNotifyContainer;

  @NonNull
  public final ConstraintLayout clUpgradeBanner;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivUpgradeRocket;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView stvBranding;

  @NonNull
  public final SuperTextView stvFb;

  @NonNull
  public final SuperTextView stvFeedback;

  @NonNull
  public final SuperTextView stvHelp;

  @NonNull
  public final SuperTextView stvIns;

  @NonNull
  public final SuperTextView stvMedia;

  @NonNull
  public final SuperTextView stvMessage;

  @NonNull
  public final SuperTextView stvMessenger;

  @NonNull
  public final SuperTextView stvMonetizationInsights;

  @NonNull
  public final SuperTextView stvMyPlan;

  @NonNull
  public final SuperTextView stvMyShop;

  @NonNull
  public final SuperTextView stvNotification;

  @NonNull
  public final SuperTextView stvOrder;

  @NonNull
  public final SuperTextView stvRate;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final SuperTextView stvSubdomain;

  @NonNull
  public final SuperTextView stvWallet;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCenteredTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final MaterialDivider viewSplit;

  /**
   * Takes its arguments by position, and many share a type, for example seventeen SuperTextView
   * parameters in a row. Swapping two names here or in bind's call would still compile but would
   * bind the wrong view to a field.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civSource, @NonNull ConstraintLayout clAccountInfo,
      @NonNull ConstraintLayout clNotifyContainer, @NonNull ConstraintLayout clUpgradeBanner,
      @NonNull ImageView ivDot, @NonNull ImageView ivLanguage, @NonNull ImageView ivNotification,
      @NonNull ImageView ivUpgradeRocket, @NonNull ImageView ivVipLogo,
      @NonNull NestedScrollView scrollView, @NonNull SuperTextView stvBranding,
      @NonNull SuperTextView stvFb, @NonNull SuperTextView stvFeedback,
      @NonNull SuperTextView stvHelp, @NonNull SuperTextView stvIns,
      @NonNull SuperTextView stvMedia, @NonNull SuperTextView stvMessage,
      @NonNull SuperTextView stvMessenger, @NonNull SuperTextView stvMonetizationInsights,
      @NonNull SuperTextView stvMyPlan, @NonNull SuperTextView stvMyShop,
      @NonNull SuperTextView stvNotification, @NonNull SuperTextView stvOrder,
      @NonNull SuperTextView stvRate, @NonNull SuperTextView stvShare,
      @NonNull SuperTextView stvSubdomain, @NonNull SuperTextView stvWallet,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCenteredTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull TextView tvVersionName,
      @NonNull MaterialDivider viewSplit) {
    // Plain stores with no checks of their own. Non-null values rely on bind, which does those
    // checks before calling this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.civSource = civSource;
    this.clAccountInfo = clAccountInfo;
    this.clNotifyContainer = clNotifyContainer;
    this.clUpgradeBanner = clUpgradeBanner;
    this.ivDot = ivDot;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.ivUpgradeRocket = ivUpgradeRocket;
    this.ivVipLogo = ivVipLogo;
    this.scrollView = scrollView;
    this.stvBranding = stvBranding;
    this.stvFb = stvFb;
    this.stvFeedback = stvFeedback;
    this.stvHelp = stvHelp;
    this.stvIns = stvIns;
    this.stvMedia = stvMedia;
    this.stvMessage = stvMessage;
    this.stvMessenger = stvMessenger;
    this.stvMonetizationInsights = stvMonetizationInsights;
    this.stvMyPlan = stvMyPlan;
    this.stvMyShop = stvMyShop;
    this.stvNotification = stvNotification;
    this.stvOrder = stvOrder;
    this.stvRate = stvRate;
    this.stvShare = stvShare;
    this.stvSubdomain = stvSubdomain;
    this.stvWallet = stvWallet;
    this.toolbar = toolbar;
    this.tvCenteredTitle = tvCenteredTitle;
    this.tvEmail = tvEmail;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
    this.viewSplit = viewSplit;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the layout's own
   * API without a cast.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAccountBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root then gets no LayoutParams from a parent and is not
    // attached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, and binds the result to a new instance of FragmentAccountBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the fragment.
   * @param parent The parent that this fragment's UI should be attached to. The fragment should not
   * add the view itself, but this can be used to generate the LayoutParams of the view.
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind would then search from the
    // wrong view. The parent is still passed so the root's LayoutParams are built for that parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one code path, so a layout built here faces the same
    // missing-view checks as one passed straight to bind.
    return bind(root);
  }

  /**
   * Binds the given Views into a new instance of FragmentAccountBinding.
   *
   * @param rootView The root view of the inflated layout. This is in turn, bound
   * to the root field of the returned ViewBinding.
   * @return The new instance.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. After a break it holds the
    // id whose lookup just failed, and the error message is built from that.
    int id;
    // Any break leaves this labeled block and skips the return at its end, so control falls
    // through to the exception below. Only a run in which every lookup succeeds reaches the
    // constructor.
    missingId: {
      // The lookups run in this fixed order, and only the first failure is reported. For example,
      // if both civ_avatar and toolbar are absent, the check at civ_avatar breaks with id set to
      // R.id.civ_avatar, and toolbar is never looked up.
      id = R.id.app_bar_layout;
      // The generic result is cast to the type of the local variable. A view that has this id but
      // is of another class fails with a ClassCastException here, not with the missing-view
      // exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id. The break sends control to the error
      // path with id still equal to R.id.app_bar_layout.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_source;
      CircleImageView civSource = ViewBindings.findChildViewById(rootView, id);
      if (civSource == null) {
        break missingId;
      }

      id = R.id.cl_account_info;
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.cl_notify_container;
      ConstraintLayout clNotifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNotifyContainer == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_banner;
      ConstraintLayout clUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeBanner == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_rocket;
      ImageView ivUpgradeRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeRocket == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stv_branding;
      SuperTextView stvBranding = ViewBindings.findChildViewById(rootView, id);
      if (stvBranding == null) {
        break missingId;
      }

      id = R.id.stv_fb;
      SuperTextView stvFb = ViewBindings.findChildViewById(rootView, id);
      if (stvFb == null) {
        break missingId;
      }

      id = R.id.stv_feedback;
      SuperTextView stvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback == null) {
        break missingId;
      }

      id = R.id.stv_help;
      SuperTextView stvHelp = ViewBindings.findChildViewById(rootView, id);
      if (stvHelp == null) {
        break missingId;
      }

      id = R.id.stv_ins;
      SuperTextView stvIns = ViewBindings.findChildViewById(rootView, id);
      if (stvIns == null) {
        break missingId;
      }

      id = R.id.stv_media;
      SuperTextView stvMedia = ViewBindings.findChildViewById(rootView, id);
      if (stvMedia == null) {
        break missingId;
      }

      id = R.id.stv_message;
      SuperTextView stvMessage = ViewBindings.findChildViewById(rootView, id);
      if (stvMessage == null) {
        break missingId;
      }

      id = R.id.stv_messenger;
      SuperTextView stvMessenger = ViewBindings.findChildViewById(rootView, id);
      if (stvMessenger == null) {
        break missingId;
      }

      id = R.id.stv_monetization_insights;
      SuperTextView stvMonetizationInsights = ViewBindings.findChildViewById(rootView, id);
      if (stvMonetizationInsights == null) {
        break missingId;
      }

      id = R.id.stv_my_plan;
      SuperTextView stvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (stvMyPlan == null) {
        break missingId;
      }

      id = R.id.stv_my_shop;
      SuperTextView stvMyShop = ViewBindings.findChildViewById(rootView, id);
      if (stvMyShop == null) {
        break missingId;
      }

      id = R.id.stv_notification;
      SuperTextView stvNotification = ViewBindings.findChildViewById(rootView, id);
      if (stvNotification == null) {
        break missingId;
      }

      id = R.id.stv_order;
      SuperTextView stvOrder = ViewBindings.findChildViewById(rootView, id);
      if (stvOrder == null) {
        break missingId;
      }

      id = R.id.stv_rate;
      SuperTextView stvRate = ViewBindings.findChildViewById(rootView, id);
      if (stvRate == null) {
        break missingId;
      }

      id = R.id.stv_share;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.stv_subdomain;
      SuperTextView stvSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (stvSubdomain == null) {
        break missingId;
      }

      id = R.id.stv_wallet;
      SuperTextView stvWallet = ViewBindings.findChildViewById(rootView, id);
      if (stvWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_centered_title;
      TextView tvCenteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The last of the required lookups. Once it succeeds, control falls through to the return
      // that builds the binding.
      id = R.id.view_split;
      MaterialDivider viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast of rootView comes after every lookup has succeeded. A root of another type that
      // holds all thirty-eight ids therefore fails here with a ClassCastException, not with the
      // missing-view message.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, appBarLayout, civAvatar,
          civSource, clAccountInfo, clNotifyContainer, clUpgradeBanner, ivDot, ivLanguage,
          ivNotification, ivUpgradeRocket, ivVipLogo, scrollView, stvBranding, stvFb, stvFeedback,
          stvHelp, stvIns, stvMedia, stvMessage, stvMessenger, stvMonetizationInsights, stvMyPlan,
          stvMyShop, stvNotification, stvOrder, stvRate, stvShare, stvSubdomain, stvWallet, toolbar,
          tvCenteredTitle, tvEmail, tvPrivacy, tvTerms, tvTitle, tvUsername, tvVersionName,
          viewSplit);
    }
    // Converts the numeric id into its "package:type/entry" resource name so the message
    // identifies the view, for example "com.meltetec.instabio:id/civ_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces as this exception, whose message
    // comes from the resource name found for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
