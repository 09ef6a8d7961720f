/*
 * Wraps the activity_link_detail layout in one object that holds a typed reference to every view
 * the layout requires. The static inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by id and either builds the binding or throws with the name of
 * the first id it could not find. The constructor is private, so bind is the only way to get an
 * instance. Callers use getRoot() as the view to show, and read the public fields, which all point
 * into that same inflated tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

/**
 * Holds no state beyond the views it was built with. Every field is final and set once, so an
 * instance stays tied to the tree it was bound from. Inflating or binding again produces a
 * separate instance, and references from the old one are not updated.
 */
public final class ActivityLinkDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). It is typed CoordinatorLayout because bind casts the
   * root to that class before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind refuses to construct
   * it while any lookup has returned null. Callers therefore need no null checks on these
   * references.
   */
  @NonNull
  public final MaterialButton btnCustomize;

  @NonNull
  public final MaterialCardView cardWebViewContainer;

  @NonNull
  public final ConstraintLayout clAdvanced;

  @NonNull
  public final ConstraintLayout clEnableStore;

  @NonNull
  public final ConstraintLayout clFormMsg;

  @NonNull
  public final ConstraintLayout clLinkShare;

  @NonNull
  public final ConstraintLayout clPaymentSettings;

  @NonNull
  public final ConstraintLayout clPaymentSettingsTip;

  @NonNull
  public final ConstraintLayout clPromote;

  @NonNull
  public final ConstraintLayout clSensitiveContent;

  /**
   * The field name comes from the view's id, content_view. It is unrelated to any content view an
   * Activity sets.
   */
  @NonNull
  public final NestedScrollView contentView;

  /**
   * Stored as the QMUI frame layout class because the lookup result is assigned to that type. A
   * view of another class under this id would fail with a cast error, not with the missing-view
   * exception.
   */
  @NonNull
  public final QMUIFrameLayout flErrorContainer;

  /**
   * A ConstraintLayout Group draws nothing itself. It is found like any other view here, and
   * changing its visibility also changes the visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupUpgradeBanner;

  @NonNull
  public final ImageView ivAdvancedIcon;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivClosePaymentTip;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEditLink;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFbPixel;

  @NonNull
  public final ImageView ivFormIcon;

  @NonNull
  public final ImageView ivFormNext;

  @NonNull
  public final ImageView ivGa4;

  @NonNull
  public final ImageView ivLayoutSwitch;

  @NonNull
  public final ImageView ivMailchimp;

  @NonNull
  public final ImageView ivMarketNext;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPaymentArrow;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final ImageView ivPromoteHelp;

  @NonNull
  public final ImageView ivPromoteIcon;

  @NonNull
  public final ImageView ivPromoteNext;

  @NonNull
  public final ImageView ivShareHelp;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivShareSwitch;

  @NonNull
  public final ImageView ivSnapPixel;

  @NonNull
  public final ImageView ivStoreHelp;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivStoreSwitch;

  @NonNull
  public final ImageView ivZapier;

  /**
   * Typed as the QMUI linear layout class; llUrlContainer below has the same type.
   */
  @NonNull
  public final QMUILinearLayout llTipContainer;

  @NonNull
  public final QMUILinearLayout llUrlContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The Material toolbar in this tree; a caller wanting it as the action bar still has to pass it
   * to the Activity itself.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDomainExpired;

  @NonNull
  public final TextView tvGoSettings;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvPromoteLabel;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvRemovePromote;

  @NonNull
  public final TextView tvShareLabel;

  @NonNull
  public final TextView tvStoreLabel;

  /**
   * Last field; the fields follow the constructor parameters, which follow the lookups in bind.
   * All three run alphabetically by id.
   */
  @NonNull
  public final TextView tvUpgradeBanner;

  /**
   * Private, so the only caller is the return statement in bind. Many neighbouring parameters
   * share a type, such as the long run of ImageViews. Two swapped arguments of the same type would
   * still compile but would put views in the wrong fields, so the argument list in bind must keep
   * this order exactly.
   */
  private ActivityLinkDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCustomize, @NonNull MaterialCardView cardWebViewContainer,
      @NonNull ConstraintLayout clAdvanced, @NonNull ConstraintLayout clEnableStore,
      @NonNull ConstraintLayout clFormMsg, @NonNull ConstraintLayout clLinkShare,
      @NonNull ConstraintLayout clPaymentSettings, @NonNull ConstraintLayout clPaymentSettingsTip,
      @NonNull ConstraintLayout clPromote, @NonNull ConstraintLayout clSensitiveContent,
      @NonNull NestedScrollView contentView, @NonNull QMUIFrameLayout flErrorContainer,
      @NonNull Group groupUpgradeBanner, @NonNull ImageView ivAdvancedIcon,
      @NonNull ImageView ivCloseBanner, @NonNull ImageView ivClosePaymentTip,
      @NonNull ImageView ivCopy, @NonNull ImageView ivEditLink, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFbPixel, @NonNull ImageView ivFormIcon, @NonNull ImageView ivFormNext,
      @NonNull ImageView ivGa4, @NonNull ImageView ivLayoutSwitch, @NonNull ImageView ivMailchimp,
      @NonNull ImageView ivMarketNext, @NonNull ImageView ivMore, @NonNull ImageView ivPaymentArrow,
      @NonNull ImageView ivPaymentIcon, @NonNull ImageView ivPreview, @NonNull ImageView ivProFlag,
      @NonNull ImageView ivPromoteHelp, @NonNull ImageView ivPromoteIcon,
      @NonNull ImageView ivPromoteNext, @NonNull ImageView ivShareHelp, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivShareSwitch, @NonNull ImageView ivSnapPixel, @NonNull ImageView ivStoreHelp,
      @NonNull ImageView ivStoreIcon, @NonNull ImageView ivStoreSwitch, @NonNull ImageView ivZapier,
      @NonNull QMUILinearLayout llTipContainer, @NonNull QMUILinearLayout llUrlContainer,
      @NonNull RelativeLayout rlContainer, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDomainExpired, @NonNull TextView tvGoSettings,
      @NonNull TextView tvLinkUrl, @NonNull TextView tvPromoteLabel, @NonNull TextView tvPublishState,
      @NonNull TextView tvRemovePromote, @NonNull TextView tvShareLabel,
      @NonNull TextView tvStoreLabel, @NonNull TextView tvUpgradeBanner) {
    // Plain assignments with no checks or copies: the fields keep the very view objects that bind
    // found in the tree.
    this.rootView = rootView;
    this.btnCustomize = btnCustomize;
    this.cardWebViewContainer = cardWebViewContainer;
    this.clAdvanced = clAdvanced;
    this.clEnableStore = clEnableStore;
    this.clFormMsg = clFormMsg;
    this.clLinkShare = clLinkShare;
    this.clPaymentSettings = clPaymentSettings;
    this.clPaymentSettingsTip = clPaymentSettingsTip;
    this.clPromote = clPromote;
    this.clSensitiveContent = clSensitiveContent;
    this.contentView = contentView;
    this.flErrorContainer = flErrorContainer;
    // The Group is stored as found; visibility changes made through it later apply to whichever
    // views the layout lists as its members.
    this.groupUpgradeBanner = groupUpgradeBanner;
    this.ivAdvancedIcon = ivAdvancedIcon;
    this.ivCloseBanner = ivCloseBanner;
    this.ivClosePaymentTip = ivClosePaymentTip;
    this.ivCopy = ivCopy;
    this.ivEditLink = ivEditLink;
    this.ivEmail = ivEmail;
    this.ivFbPixel = ivFbPixel;
    this.ivFormIcon = ivFormIcon;
    this.ivFormNext = ivFormNext;
    this.ivGa4 = ivGa4;
    this.ivLayoutSwitch = ivLayoutSwitch;
    this.ivMailchimp = ivMailchimp;
    this.ivMarketNext = ivMarketNext;
    this.ivMore = ivMore;
    this.ivPaymentArrow = ivPaymentArrow;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPreview = ivPreview;
    this.ivProFlag = ivProFlag;
    this.ivPromoteHelp = ivPromoteHelp;
    this.ivPromoteIcon = ivPromoteIcon;
    this.ivPromoteNext = ivPromoteNext;
    this.ivShareHelp = ivShareHelp;
    this.ivShareIcon = ivShareIcon;
    this.ivShareSwitch = ivShareSwitch;
    this.ivSnapPixel = ivSnapPixel;
    this.ivStoreHelp = ivStoreHelp;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreSwitch = ivStoreSwitch;
    this.ivZapier = ivZapier;
    this.llTipContainer = llTipContainer;
    this.llUrlContainer = llUrlContainer;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvDomainExpired = tvDomainExpired;
    this.tvGoSettings = tvGoSettings;
    this.tvLinkUrl = tvLinkUrl;
    this.tvPromoteLabel = tvPromoteLabel;
    this.tvPublishState = tvPublishState;
    this.tvRemovePromote = tvRemovePromote;
    this.tvShareLabel = tvShareLabel;
    this.tvStoreLabel = tvStoreLabel;
    // After this last assignment the instance is complete; nothing later reassigns or clears a
    // field.
    this.tvUpgradeBanner = tvUpgradeBanner;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower CoordinatorLayout return type, so callers get
   * the root's real class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind, whether it came from inflate or from a view
    // the caller already had.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the layout is inflated detached. Layout params on
   * its root are not resolved against any container until a caller adds it to one.
   */
  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false is the only combination that cannot reach the addView
    // branch below.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below
   * dereferences null. When parent is non-null, it is also used to build the root's layout params
   * during inflation.
   */
  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // rather than the new root, so bind would search the wrong view and the root cast would not
    // hold.
    View root = inflater.inflate(R.layout.activity_link_detail, parent, false);
    // The attach step is done here, after inflation, so the value returned above is always the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was just added to the parent, so an
    // attached view can still fail bind with the missing-view exception.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere. It throws NullPointerException naming the
   * first missing id, or ClassCastException if the root or a found view has an unexpected class.
   * In the successful path the root cast happens last, after all lookups.
   */
  @NonNull
  public static ActivityLinkDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    // The labeled block replaces a separate failure check after every lookup. A break jumps
    // straight past the return to the exception code, and id still holds the value assigned just
    // before the failed lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it naming the view
      // that was not found.
      id = R.id.btn_customize;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no descendant has the id. That null is what triggers each break.
      MaterialButton btnCustomize = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomize == null) {
        break missingId;
      }

      id = R.id.card_webView_container;
      MaterialCardView cardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardWebViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_advanced;
      ConstraintLayout clAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanced == null) {
        break missingId;
      }

      id = R.id.cl_enable_store;
      ConstraintLayout clEnableStore = ViewBindings.findChildViewById(rootView, id);
      if (clEnableStore == null) {
        break missingId;
      }

      // Example: if only this view were absent, the five lookups above would succeed, id would
      // equal R.id.cl_form_msg, and the exception would carry that id's resource name.
      id = R.id.cl_form_msg;
      ConstraintLayout clFormMsg = ViewBindings.findChildViewById(rootView, id);
      if (clFormMsg == null) {
        break missingId;
      }

      id = R.id.cl_link_share;
      ConstraintLayout clLinkShare = ViewBindings.findChildViewById(rootView, id);
      if (clLinkShare == null) {
        break missingId;
      }

      id = R.id.cl_payment_settings;
      ConstraintLayout clPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSettings == null) {
        break missingId;
      }

      id = R.id.cl_payment_settings_tip;
      ConstraintLayout clPaymentSettingsTip = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSettingsTip == null) {
        break missingId;
      }

      id = R.id.cl_promote;
      ConstraintLayout clPromote = ViewBindings.findChildViewById(rootView, id);
      if (clPromote == null) {
        break missingId;
      }

      id = R.id.cl_sensitive_content;
      ConstraintLayout clSensitiveContent = ViewBindings.findChildViewById(rootView, id);
      if (clSensitiveContent == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_error_container;
      QMUIFrameLayout flErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flErrorContainer == null) {
        break missingId;
      }

      // The Group is looked up like the visible views; if it is missing, bind fails the same way
      // even though a Group draws nothing.
      id = R.id.group_upgrade_banner;
      Group groupUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgradeBanner == null) {
        break missingId;
      }

      id = R.id.iv_advanced_icon;
      ImageView ivAdvancedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_payment_tip;
      ImageView ivClosePaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePaymentTip == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_edit_link;
      ImageView ivEditLink = ViewBindings.findChildViewById(rootView, id);
      if (ivEditLink == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_fb_pixel;
      ImageView ivFbPixel = ViewBindings.findChildViewById(rootView, id);
      if (ivFbPixel == null) {
        break missingId;
      }

      id = R.id.iv_form_icon;
      ImageView ivFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFormIcon == null) {
        break missingId;
      }

      id = R.id.iv_form_next;
      ImageView ivFormNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFormNext == null) {
        break missingId;
      }

      id = R.id.iv_ga4;
      ImageView ivGa4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGa4 == null) {
        break missingId;
      }

      id = R.id.iv_layout_switch;
      ImageView ivLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.iv_mailchimp;
      ImageView ivMailchimp = ViewBindings.findChildViewById(rootView, id);
      if (ivMailchimp == null) {
        break missingId;
      }

      id = R.id.iv_market_next;
      ImageView ivMarketNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketNext == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_payment_arrow;
      ImageView ivPaymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentArrow == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_pro_flag;
      ImageView ivProFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivProFlag == null) {
        break missingId;
      }

      id = R.id.iv_promote_help;
      ImageView ivPromoteHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoteHelp == null) {
        break missingId;
      }

      id = R.id.iv_promote_icon;
      ImageView ivPromoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoteIcon == null) {
        break missingId;
      }

      id = R.id.iv_promote_next;
      ImageView ivPromoteNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoteNext == null) {
        break missingId;
      }

      id = R.id.iv_share_help;
      ImageView ivShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHelp == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_switch;
      ImageView ivShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSwitch == null) {
        break missingId;
      }

      id = R.id.iv_snap_pixel;
      ImageView ivSnapPixel = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapPixel == null) {
        break missingId;
      }

      id = R.id.iv_store_help;
      ImageView ivStoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHelp == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_switch;
      ImageView ivStoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreSwitch == null) {
        break missingId;
      }

      id = R.id.iv_zapier;
      ImageView ivZapier = ViewBindings.findChildViewById(rootView, id);
      if (ivZapier == null) {
        break missingId;
      }

      // The two QMUI linear layouts are required like every other view here; neither is optional.
      id = R.id.ll_tip_container;
      QMUILinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.ll_url_container;
      QMUILinearLayout llUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUrlContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // An id named toolbar inside this layout is matched here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_domain_expired;
      TextView tvDomainExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainExpired == null) {
        break missingId;
      }

      id = R.id.tv_go_settings;
      TextView tvGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettings == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_promote_label;
      TextView tvPromoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_state;
      TextView tvPublishState = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishState == null) {
        break missingId;
      }

      id = R.id.tv_remove_promote;
      TextView tvRemovePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePromote == null) {
        break missingId;
      }

      id = R.id.tv_share_label;
      TextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLabel == null) {
        break missingId;
      }

      id = R.id.tv_store_label;
      TextView tvStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLabel == null) {
        break missingId;
      }

      // This is the final lookup; once it is non-null, every required view has been found and the
      // block falls through to the return.
      id = R.id.tv_upgrade_banner;
      TextView tvUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBanner == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every local passed here is non-null. The cast
      // throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new ActivityLinkDetailBinding((CoordinatorLayout) rootView, btnCustomize,
          cardWebViewContainer, clAdvanced, clEnableStore, clFormMsg, clLinkShare, clPaymentSettings,
          clPaymentSettingsTip, clPromote, clSensitiveContent, contentView, flErrorContainer,
          groupUpgradeBanner, ivAdvancedIcon, ivCloseBanner, ivClosePaymentTip, ivCopy, ivEditLink,
          ivEmail, ivFbPixel, ivFormIcon, ivFormNext, ivGa4, ivLayoutSwitch, ivMailchimp,
          ivMarketNext, ivMore, ivPaymentArrow, ivPaymentIcon, ivPreview, ivProFlag, ivPromoteHelp,
          ivPromoteIcon, ivPromoteNext, ivShareHelp, ivShareIcon, ivShareSwitch, ivSnapPixel,
          ivStoreHelp, ivStoreIcon, ivStoreSwitch, ivZapier, llTipContainer, llUrlContainer,
          rlContainer, toolbar, tvDomainExpired, tvGoSettings, tvLinkUrl, tvPromoteLabel,
          tvPublishState, tvRemovePromote, tvShareLabel, tvStoreLabel, tvUpgradeBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the missing view. Callers that bind optional or variant
    // layouts must be ready for this exception, because bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
