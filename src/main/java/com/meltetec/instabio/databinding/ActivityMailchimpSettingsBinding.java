/*
 * Binds the settings layout, a CoordinatorLayout root with fifteen required children, among them a
 * toolbar, a MultipleStatusView, radio controls, an EditText, a ConstraintLayout Group, text
 * views, a divider and a ViewStub. The inflate overloads produce the view tree, and bind resolves
 * every id in a fixed order. It returns an immutable binding only when all fifteen views exist.
 * The first id that cannot be found stops the scan and is named in a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class ActivityMailchimpSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final QMUIConstraintLayout clMailchimpNotConnected;

  @NonNull
  public final EditText etApiKey;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * setting it shows or hides them together.
   */
  @NonNull
  public final Group groupNotConnected;

  @NonNull
  public final RadioButton rbApiKey;

  @NonNull
  public final RadioButton rbOauth2;

  @NonNull
  public final RadioGroup rgAuthWay;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Inflating a ViewStub removes it from its parent, so bind needs the tree from before inflation,
   * while a ViewStub still carries this id.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Sixteen parameters with repeated types (two RadioButtons, four TextViews), so the call in bind
   * must keep this order; a swap would compile and bind fields to the wrong views.
   */
  private ActivityMailchimpSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOperation, @NonNull QMUIConstraintLayout clMailchimpNotConnected,
      @NonNull EditText etApiKey, @NonNull Group groupNotConnected, @NonNull RadioButton rbApiKey,
      @NonNull RadioButton rbOauth2, @NonNull RadioGroup rgAuthWay,
      @NonNull MultipleStatusView statusView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvChoose, @NonNull TextView tvDesc, @NonNull TextView tvTips,
      @NonNull TextView tvUpgrade, @NonNull MaterialDivider viewDivider,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.clMailchimpNotConnected = clMailchimpNotConnected;
    this.etApiKey = etApiKey;
    this.groupNotConnected = groupNotConnected;
    this.rbApiKey = rbApiKey;
    this.rbOauth2 = rbOauth2;
    this.rgAuthWay = rgAuthWay;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvUpgrade = tvUpgrade;
    this.viewDivider = viewDivider;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are dropped, and the view is returned
   * detached.
   */
  @NonNull
  public static ActivityMailchimpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is told not to attach, so parent only supplies layout params; attachToParent
   * triggers a separate addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMailchimpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mailchimp_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailchimpSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Fifteen lookups run in field order. A layout missing several views reports only the
    // earliest, so supplying one absent id can reveal the next.
    missingId: {
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.cl_mailchimp_not_connected;
      QMUIConstraintLayout clMailchimpNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (clMailchimpNotConnected == null) {
        break missingId;
      }

      id = R.id.et_api_key;
      EditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.group_not_connected;
      Group groupNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (groupNotConnected == null) {
        break missingId;
      }

      id = R.id.rb_api_key;
      RadioButton rbApiKey = ViewBindings.findChildViewById(rootView, id);
      if (rbApiKey == null) {
        break missingId;
      }

      id = R.id.rb_oauth2;
      RadioButton rbOauth2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOauth2 == null) {
        break missingId;
      }

      id = R.id.rg_auth_way;
      RadioGroup rgAuthWay = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthWay == null) {
        break missingId;
      }

      // statusView and viewStub use camel-case ids, unlike the snake-case ids around them, and a
      // failure message shows whichever spelling the resource has.
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // All fifteen children are non-null at this point; a root that is not a CoordinatorLayout
      // fails only here, on the cast.
      return new ActivityMailchimpSettingsBinding((CoordinatorLayout) rootView, btnOperation,
          clMailchimpNotConnected, etApiKey, groupNotConnected, rbApiKey, rbOauth2, rgAuthWay,
          statusView, toolbar, tvChoose, tvDesc, tvTips, tvUpgrade, viewDivider, viewStub);
    }
    // If only view_divider were absent, id would hold R.id.view_divider, and getResourceName would
    // give its full name, ending in id/view_divider, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
