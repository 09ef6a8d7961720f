/*
 * Turns the activity_wishlist_settings layout into one object holding typed references to its
 * CoordinatorLayout root and nineteen descendant views. Callers can use inflate, which builds the
 * view tree from the layout resource and passes it to bind, or they can call bind on a tree that
 * already exists. bind resolves each required id in a fixed order. It returns a fully populated
 * instance or throws on the first id it cannot find, so a returned binding never holds a null
 * view. Every field is final and is assigned only in the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivityWishlistSettingsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind's cast is what guarantees the declared
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddWish;

  @NonNull
  public final CheckBox cbThanksMsg;

  @NonNull
  public final ConstraintLayout clSyncPaymentSettings;

  @NonNull
  public final QMUIFrameLayout flErrorContainer;

  @NonNull
  public final ImageView ivCloseSyncTips;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSettings;

  @NonNull
  public final QMUILinearLayout llPaymentProvider;

  @NonNull
  public final QMUILinearLayout llSyncBanner;

  @NonNull
  public final QMUILinearLayout llWarning;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilThanksMsg;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvOptionsLabel;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvSyncPaymentSettings;

  /**
   * Stores the views exactly as bind found them. The parameters are positional, so the argument
   * order in bind must match this list one for one, or same-typed views such as the four TextViews
   * would be silently swapped.
   */
  private ActivityWishlistSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddWish, @NonNull CheckBox cbThanksMsg,
      @NonNull ConstraintLayout clSyncPaymentSettings, @NonNull QMUIFrameLayout flErrorContainer,
      @NonNull ImageView ivCloseSyncTips, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivPaymentSettings, @NonNull QMUILinearLayout llPaymentProvider,
      @NonNull QMUILinearLayout llSyncBanner, @NonNull QMUILinearLayout llWarning,
      @NonNull RecyclerView rvWishList, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilThanksMsg, @NonNull TextInputLayout tilTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvOptionsLabel, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvSyncPaymentSettings) {
    this.rootView = rootView;
    this.btnAddWish = btnAddWish;
    this.cbThanksMsg = cbThanksMsg;
    this.clSyncPaymentSettings = clSyncPaymentSettings;
    this.flErrorContainer = flErrorContainer;
    this.ivCloseSyncTips = ivCloseSyncTips;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSettings = ivPaymentSettings;
    this.llPaymentProvider = llPaymentProvider;
    this.llSyncBanner = llSyncBanner;
    this.llWarning = llWarning;
    this.rvWishList = rvWishList;
    this.tilDescription = tilDescription;
    this.tilThanksMsg = tilThanksMsg;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOptionsLabel = tvOptionsLabel;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSyncPaymentSettings = tvSyncPaymentSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout attributes have no container to build params from,
   * and the view stays detached.
   */
  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent, while the attaching itself is left to the step below.
    View root = inflater.inflate(R.layout.activity_wishlist_settings, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order written here, and only the first missing one is reported. If
      // both cb_thanks_msg and toolbar were absent, the message would name cb_thanks_msg, and
      // toolbar would never be looked up.
      id = R.id.btn_add_wish;
      // findChildViewById searches rootView's descendants and returns null when the id is absent,
      // which is what triggers each break; its result is cast to the declared type on assignment.
      MaterialButton btnAddWish = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWish == null) {
        break missingId;
      }

      id = R.id.cb_thanks_msg;
      CheckBox cbThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbThanksMsg == null) {
        break missingId;
      }

      id = R.id.cl_sync_payment_settings;
      ConstraintLayout clSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSyncPaymentSettings == null) {
        break missingId;
      }

      id = R.id.fl_error_container;
      QMUIFrameLayout flErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flErrorContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_sync_tips;
      ImageView ivCloseSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSyncTips == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_settings;
      ImageView ivPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSettings == null) {
        break missingId;
      }

      id = R.id.ll_payment_provider;
      QMUILinearLayout llPaymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentProvider == null) {
        break missingId;
      }

      id = R.id.ll_sync_banner;
      QMUILinearLayout llSyncBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSyncBanner == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      QMUILinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_thanks_msg;
      TextInputLayout tilThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (tilThanksMsg == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_options_label;
      TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_sync_payment_settings;
      TextView tvSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncPaymentSettings == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to CoordinatorLayout throws
      // ClassCastException if the tree's root is another view type, and this is checked only after
      // all ids are found.
      return new ActivityWishlistSettingsBinding((CoordinatorLayout) rootView, btnAddWish,
          cbThanksMsg, clSyncPaymentSettings, flErrorContainer, ivCloseSyncTips, ivPaymentIcon,
          ivPaymentSettings, llPaymentProvider, llSyncBanner, llWarning, rvWishList, tilDescription,
          tilThanksMsg, tilTitle, toolbar, tvErrorMsg, tvOptionsLabel, tvPaymentTitle,
          tvSyncPaymentSettings);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers learn that the layout and this binding disagree through this NullPointerException
    // carrying that name, never through a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
