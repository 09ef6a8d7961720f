/*
 * Binds the twenty-eight views of the activity_form_resp_settings layout to public final fields.
 * These include buttons, cards, configuration containers, text inputs, a radio group with two
 * radio buttons, a spinner, a progress indicator and text labels. inflate produces the view tree
 * and passes its root to bind, which fetches each view in alphabetical order of field name. bind
 * builds the binding only if no view is absent. A single absent view aborts the whole bind with an
 * exception naming its id, and the root is cast to CoordinatorLayout once all lookups pass.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityFormRespSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOperation;

  @NonNull
  public final MaterialButton btnSendTest;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final MaterialCardView cardMailchimp;

  @NonNull
  public final MaterialCardView cardZapier;

  @NonNull
  public final ConstraintLayout clEmailConfiguration;

  /**
   * Typed as QMUIFrameLayout, not ConstraintLayout. The field type follows the view's class in the
   * layout, not the cl prefix of its name.
   */
  @NonNull
  public final QMUIFrameLayout clUsageContainer;

  @NonNull
  public final ConstraintLayout clZapierConfiguration;

  /**
   * Declared as a plain EditText, while etEmail and etWebhookUrl are TextInputEditText. Code that
   * handles all three alike should use the EditText type, which TextInputEditText extends.
   */
  @NonNull
  public final EditText etApiKey;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etWebhookUrl;

  @NonNull
  public final LinearLayout llAuthContainer;

  @NonNull
  public final QMUILinearLayout llContent;

  @NonNull
  public final LinearLayout llMailchimpConfiguration;

  @NonNull
  public final CircularProgressIndicator pbLoading;

  /**
   * rbApiKey, rbOauth2 and rgAuthWay are bound as three independent fields. bind does not check
   * how they are nested, only that each id exists under the root.
   */
  @NonNull
  public final RadioButton rbApiKey;

  @NonNull
  public final RadioButton rbOauth2;

  @NonNull
  public final RadioGroup rgAuthWay;

  @NonNull
  public final PowerSpinnerView spinnerList;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilVerifyCode;

  @NonNull
  public final TextInputLayout tilWebhookUrl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLearnFeature;

  @NonNull
  public final TextView tvUnlink;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUsage;

  /**
   * Takes twenty-nine positional parameters, many sharing a type: three MaterialButton, three
   * MaterialCardView, three TextInputLayout, four TextView, and pairs of several others. A
   * reordering in bind's call would therefore compile yet fill the wrong field. Private, so
   * instances only come from bind.
   */
  private ActivityFormRespSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOperation, @NonNull MaterialButton btnSendTest,
      @NonNull MaterialButton btnVerify, @NonNull MaterialCardView cardEmail,
      @NonNull MaterialCardView cardMailchimp, @NonNull MaterialCardView cardZapier,
      @NonNull ConstraintLayout clEmailConfiguration,
      @NonNull QMUIFrameLayout clUsageContainer,
      @NonNull ConstraintLayout clZapierConfiguration, @NonNull EditText etApiKey,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etWebhookUrl,
      @NonNull LinearLayout llAuthContainer, @NonNull QMUILinearLayout llContent,
      @NonNull LinearLayout llMailchimpConfiguration,
      @NonNull CircularProgressIndicator pbLoading, @NonNull RadioButton rbApiKey,
      @NonNull RadioButton rbOauth2, @NonNull RadioGroup rgAuthWay,
      @NonNull PowerSpinnerView spinnerList, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilVerifyCode, @NonNull TextInputLayout tilWebhookUrl,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLearnFeature,
      @NonNull TextView tvUnlink, @NonNull TextView tvUpgrade, @NonNull TextView tvUsage) {
    // Each field is assigned exactly once here and, being final, cannot later point at another
    // view. Replacing a view in the layout means creating a new binding.
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.btnSendTest = btnSendTest;
    this.btnVerify = btnVerify;
    this.cardEmail = cardEmail;
    this.cardMailchimp = cardMailchimp;
    this.cardZapier = cardZapier;
    this.clEmailConfiguration = clEmailConfiguration;
    this.clUsageContainer = clUsageContainer;
    this.clZapierConfiguration = clZapierConfiguration;
    this.etApiKey = etApiKey;
    this.etEmail = etEmail;
    this.etWebhookUrl = etWebhookUrl;
    this.llAuthContainer = llAuthContainer;
    this.llContent = llContent;
    this.llMailchimpConfiguration = llMailchimpConfiguration;
    this.pbLoading = pbLoading;
    this.rbApiKey = rbApiKey;
    this.rbOauth2 = rbOauth2;
    this.rgAuthWay = rgAuthWay;
    this.spinnerList = spinnerList;
    this.tilEmail = tilEmail;
    this.tilVerifyCode = tilVerifyCode;
    this.tilWebhookUrl = tilWebhookUrl;
    this.toolbar = toolbar;
    this.tvLearnFeature = tvLearnFeature;
    this.tvUnlink = tvUnlink;
    this.tvUpgrade = tvUpgrade;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received, typed as CoordinatorLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityFormRespSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormRespSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own top view. A non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_form_resp_settings, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormRespSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twenty-eight lookups run in a fixed order, and the first null ends the block. A layout
    // lacking several of these views reports only the earliest one. For example, if both
    // btn_verify and tv_usage are absent, only btn_verify is named.
    missingId: {
      id = R.id.btn_operation;
      // findChildViewById searches only below rootView, so the view must be a descendant of this
      // layout's root.
      MaterialButton btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.btn_send_test;
      MaterialButton btnSendTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTest == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.card_email;
      MaterialCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_mailchimp;
      MaterialCardView cardMailchimp = ViewBindings.findChildViewById(rootView, id);
      if (cardMailchimp == null) {
        break missingId;
      }

      id = R.id.card_zapier;
      MaterialCardView cardZapier = ViewBindings.findChildViewById(rootView, id);
      if (cardZapier == null) {
        break missingId;
      }

      id = R.id.cl_email_configuration;
      ConstraintLayout clEmailConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (clEmailConfiguration == null) {
        break missingId;
      }

      id = R.id.cl_usage_container;
      QMUIFrameLayout clUsageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUsageContainer == null) {
        break missingId;
      }

      id = R.id.cl_zapier_configuration;
      ConstraintLayout clZapierConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (clZapierConfiguration == null) {
        break missingId;
      }

      id = R.id.et_api_key;
      EditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_webhook_url;
      TextInputEditText etWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebhookUrl == null) {
        break missingId;
      }

      id = R.id.ll_auth_container;
      LinearLayout llAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAuthContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      QMUILinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_mailchimp_configuration;
      LinearLayout llMailchimpConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llMailchimpConfiguration == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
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

      id = R.id.spinner_list;
      PowerSpinnerView spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_verify_code;
      TextInputLayout tilVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVerifyCode == null) {
        break missingId;
      }

      id = R.id.til_webhook_url;
      TextInputLayout tilWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilWebhookUrl == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by the other bindings. Lookups are scoped to this
      // root, so each binding finds its own toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_learn_feature;
      TextView tvLearnFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnFeature == null) {
        break missingId;
      }

      id = R.id.tv_unlink;
      TextView tvUnlink = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlink == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // Runs only after all twenty-eight views are found. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout, which is a different failure from the missing-view
      // one.
      return new ActivityFormRespSettingsBinding((CoordinatorLayout) rootView, btnOperation,
          btnSendTest, btnVerify, cardEmail, cardMailchimp, cardZapier, clEmailConfiguration,
          clUsageContainer, clZapierConfiguration, etApiKey, etEmail, etWebhookUrl,
          llAuthContainer, llContent, llMailchimpConfiguration, pbLoading, rbApiKey, rbOauth2,
          rgAuthWay, spinnerList, tilEmail, tilVerifyCode, tilWebhookUrl, toolbar, tvLearnFeature,
          tvUnlink, tvUpgrade, tvUsage);
    }
    // Converts the numeric id to its package:type/entry name, for example one ending in
    // :id/til_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
