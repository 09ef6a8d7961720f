/*
 * Wraps the inflated support preview edit layout. Callers get the CoordinatorLayout root plus 25
 * required child views as typed fields: text inputs and their layouts, payment and sync-banner
 * containers, images, groups, labels and the toolbar. Both inflate overloads pass the new view to
 * bind. bind resolves all 25 ids in alphabetical order and either builds the binding with every
 * field non-null or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivitySupportPreviewEditBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot; every public field below refers to a view somewhere
   * inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSettingPayment;

  /**
   * One of three ConstraintLayout fields; clSyncBanner and clSyncPaymentSettings share the type,
   * so nothing but their ids tells them apart.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSyncBanner;

  @NonNull
  public final ConstraintLayout clSyncPaymentSettings;

  @NonNull
  public final TextInputEditText etSupportButtonText;

  @NonNull
  public final TextInputEditText etSupportDesc;

  @NonNull
  public final TextInputEditText etSupportTitle;

  /**
   * Typed with a class from the QMUI library. The view under fl_error_container must be an
   * instance of it for bind to succeed.
   */
  @NonNull
  public final QMUIFrameLayout flErrorContainer;

  /**
   * A ConstraintLayout Group is a helper rather than a visible widget; changing its visibility
   * applies to each view it references.
   */
  @NonNull
  public final Group groupArrow;

  /**
   * Also a Group, so hiding or showing it affects the views it references as a set.
   */
  @NonNull
  public final Group groupPaymentInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCloseSyncTips;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSettings;

  /**
   * A QMUI linear layout. As with flErrorContainer, the view's type in the layout has to match for
   * the assignment in bind to work.
   */
  @NonNull
  public final QMUILinearLayout llWarning;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvSyncPaymentSettings;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private and called only from bind, after every lookup has returned non-null. That is what
   * makes the NonNull promise on each public field hold.
   */
  private ActivitySupportPreviewEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSettingPayment, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clSyncBanner, @NonNull ConstraintLayout clSyncPaymentSettings,
      @NonNull TextInputEditText etSupportButtonText, @NonNull TextInputEditText etSupportDesc,
      @NonNull TextInputEditText etSupportTitle, @NonNull QMUIFrameLayout flErrorContainer,
      @NonNull Group groupArrow, @NonNull Group groupPaymentInfo, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCloseSyncTips, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivPaymentSettings, @NonNull QMUILinearLayout llWarning,
      @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilTitle, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvSettingLabel, @NonNull TextView tvSyncPaymentSettings,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingPayment = btnSettingPayment;
    this.clContainer = clContainer;
    this.clSyncBanner = clSyncBanner;
    this.clSyncPaymentSettings = clSyncPaymentSettings;
    this.etSupportButtonText = etSupportButtonText;
    this.etSupportDesc = etSupportDesc;
    this.etSupportTitle = etSupportTitle;
    this.flErrorContainer = flErrorContainer;
    this.groupArrow = groupArrow;
    this.groupPaymentInfo = groupPaymentInfo;
    this.ivArrow = ivArrow;
    this.ivCloseSyncTips = ivCloseSyncTips;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSettings = ivPaymentSettings;
    this.llWarning = llWarning;
    this.tilButtonText = tilButtonText;
    this.tilDescription = tilDescription;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSettingLabel = tvSettingLabel;
    this.tvSyncPaymentSettings = tvSyncPaymentSettings;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the same instance bind was given, narrowed to CoordinatorLayout for callers.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportPreviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportPreviewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself only on request, so bind always receives the
    // inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_preview_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportPreviewEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block turns 25 checks into a single exit path. Any null lookup breaks out, and
    // the code after the block builds the error from id.
    missingId: {
      // Ids are checked alphabetically. If btn_setting_payment and tv_warning are both missing,
      // the error names btn_setting_payment, and the lookups after it never run.
      id = R.id.btn_setting_payment;
      MaterialButton btnSettingPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPayment == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_sync_banner;
      ConstraintLayout clSyncBanner = ViewBindings.findChildViewById(rootView, id);
      if (clSyncBanner == null) {
        break missingId;
      }

      id = R.id.cl_sync_payment_settings;
      ConstraintLayout clSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSyncPaymentSettings == null) {
        break missingId;
      }

      id = R.id.et_support_button_text;
      TextInputEditText etSupportButtonText = ViewBindings.findChildViewById(rootView, id);
      if (etSupportButtonText == null) {
        break missingId;
      }

      id = R.id.et_support_desc;
      TextInputEditText etSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (etSupportDesc == null) {
        break missingId;
      }

      id = R.id.et_support_title;
      TextInputEditText etSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSupportTitle == null) {
        break missingId;
      }

      id = R.id.fl_error_container;
      // The generic lookup casts to the declared type. If a view with this id exists but is not a
      // QMUIFrameLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      QMUIFrameLayout flErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flErrorContainer == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      // Group extends View, so it is found by id like any other child even though it is a layout
      // helper.
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_payment_info;
      Group groupPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.ll_warning;
      QMUILinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // toolbar is the nineteenth id checked. An error naming it means all 18 earlier ids were
      // found.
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

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_sync_payment_settings;
      TextView tvSyncPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncPaymentSettings == null) {
        break missingId;
      }

      // Last check. Passing it means all 25 ids were found, and the constructor below runs.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as six
      // TextViews and three TextInputEditTexts, so swapping two would still compile but bind the
      // wrong views. The cast needs a CoordinatorLayout at the layout's top.
      return new ActivitySupportPreviewEditBinding((CoordinatorLayout) rootView,
          btnSettingPayment, clContainer, clSyncBanner, clSyncPaymentSettings, etSupportButtonText,
          etSupportDesc, etSupportTitle, flErrorContainer, groupArrow, groupPaymentInfo, ivArrow,
          ivCloseSyncTips, ivPaymentIcon, ivPaymentSettings, llWarning, tilButtonText,
          tilDescription, tilTitle, toolbar, tvDesc, tvErrorMsg, tvPaymentTitle, tvSettingLabel,
          tvSyncPaymentSettings, tvWarning);
    }
    // id holds the value from the failed lookup, since every break happens right after a null
    // check on that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
