/*
 * Binds the activity_notification_settings layout to typed fields, so callers can reach its
 * checkboxes, toolbar, container, group and text views without repeated lookups. The inflate
 * overloads create the view tree and pass it to bind. Bind finds each required child by ID and
 * calls the private constructor that stores them only when all fifteen are present. A missing
 * child ends binding with an exception naming the absent resource, so an instance always holds a
 * complete set of views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed through getRoot, so the public fields stay
   * the only named handles on its children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox formSwitch;

  @NonNull
  public final Group group;

  @NonNull
  public final QMUILinearLayout llContainer;

  @NonNull
  public final MaterialCheckBox masterSwitch;

  @NonNull
  public final MaterialCheckBox orderSwitch;

  @NonNull
  public final MaterialCheckBox subsSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFormMsgLabel;

  @NonNull
  public final TextView tvFormMsgTips;

  @NonNull
  public final TextView tvGoSettings;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvSubsNotifLabel;

  @NonNull
  public final TextView tvSubsNotifTips;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check before it is stored.
   */
  private ActivityNotificationSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox formSwitch, @NonNull Group group,
      @NonNull QMUILinearLayout llContainer, @NonNull MaterialCheckBox masterSwitch,
      @NonNull MaterialCheckBox orderSwitch, @NonNull MaterialCheckBox subsSwitch,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvFormMsgLabel,
      @NonNull TextView tvFormMsgTips, @NonNull TextView tvGoSettings, @NonNull TextView tvHint,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderTips,
      @NonNull TextView tvSubsNotifLabel, @NonNull TextView tvSubsNotifTips) {
    this.rootView = rootView;
    this.formSwitch = formSwitch;
    this.group = group;
    this.llContainer = llContainer;
    this.masterSwitch = masterSwitch;
    this.orderSwitch = orderSwitch;
    this.subsSwitch = subsSwitch;
    this.toolbar = toolbar;
    this.tvFormMsgLabel = tvFormMsgLabel;
    this.tvFormMsgTips = tvFormMsgTips;
    this.tvGoSettings = tvGoSettings;
    this.tvHint = tvHint;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderTips = tvOrderTips;
    this.tvSubsNotifLabel = tvSubsNotifLabel;
    this.tvSubsNotifTips = tvSubsNotifTips;
  }

  /**
   * Returns the CoordinatorLayout that bind was given; the views in the public fields are found
   * beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no parent supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching is
    // done by hand in the branch below.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so a layout missing a required child throws from inflate as well as
    // from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out of the block it still holds
    // the ID of the first missing view.
    int id;
    // The first null lookup leaves this labeled block, skipping construction. If tv_hint were
    // absent, the ten lookups before it would succeed, id would equal R.id.tv_hint at the break,
    // and the message would name that resource.
    missingId: {
      id = R.id.form_switch;
      MaterialCheckBox formSwitch = ViewBindings.findChildViewById(rootView, id);
      if (formSwitch == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ll_container;
      QMUILinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.master_switch;
      MaterialCheckBox masterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (masterSwitch == null) {
        break missingId;
      }

      id = R.id.order_switch;
      MaterialCheckBox orderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitch == null) {
        break missingId;
      }

      id = R.id.subs_switch;
      MaterialCheckBox subsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_form_msg_label;
      TextView tvFormMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_form_msg_tips;
      TextView tvFormMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFormMsgTips == null) {
        break missingId;
      }

      id = R.id.tv_go_settings;
      TextView tvGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettings == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_subs_notif_label;
      TextView tvSubsNotifLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsNotifLabel == null) {
        break missingId;
      }

      id = R.id.tv_subs_notif_tips;
      TextView tvSubsNotifTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsNotifTips == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast assumes the layout root is
      // a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityNotificationSettingsBinding((CoordinatorLayout) rootView, formSwitch,
          group, llContainer, masterSwitch, orderSwitch, subsSwitch, toolbar, tvFormMsgLabel,
          tvFormMsgTips, tvGoSettings, tvHint, tvOrderLabel, tvOrderTips, tvSubsNotifLabel,
          tvSubsNotifTips);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
