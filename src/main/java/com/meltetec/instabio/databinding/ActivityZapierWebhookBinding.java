/*
 * Binds the activity_zapier_webhook layout to typed references for its CoordinatorLayout root and
 * thirteen descendant views. inflate creates the tree and passes it to bind, or bind can be
 * applied to an existing tree. bind checks each id in a fixed order and either builds an instance
 * with every view present or throws naming the first missing id. Fields are final and set only by
 * the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityZapierWebhookBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; its type is guaranteed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnChooseLink;

  @NonNull
  public final MaterialButton btnSendTest;

  @NonNull
  public final ConstraintLayout clAddContainer;

  @NonNull
  public final TextInputEditText etWebhookUrl;

  /**
   * A ConstraintLayout Group is a View subclass, so the same id lookup finds it, and bind fails
   * when it is absent just as for a visible view.
   */
  @NonNull
  public final Group groupChooseLink;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final CircularProgressIndicator pbLoading;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final TextInputLayout tilWebhookUrl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLearnFeature;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Parameters are positional, so bind must pass the views in this exact order; same-typed pairs
   * such as the two MaterialButtons would otherwise swap silently.
   */
  private ActivityZapierWebhookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnChooseLink, @NonNull MaterialButton btnSendTest,
      @NonNull ConstraintLayout clAddContainer, @NonNull TextInputEditText etWebhookUrl,
      @NonNull Group groupChooseLink, @NonNull LinearLayout llListContainer,
      @NonNull CircularProgressIndicator pbLoading, @NonNull RecyclerView rvLists,
      @NonNull TextInputLayout tilWebhookUrl, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvLearnFeature, @NonNull TextView tvUpgrade,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnChooseLink = btnChooseLink;
    this.btnSendTest = btnSendTest;
    this.clAddContainer = clAddContainer;
    this.etWebhookUrl = etWebhookUrl;
    this.groupChooseLink = groupChooseLink;
    this.llListContainer = llListContainer;
    this.pbLoading = pbLoading;
    this.rvLists = rvLists;
    this.tilWebhookUrl = tilWebhookUrl;
    this.toolbar = toolbar;
    this.tvLearnFeature = tvLearnFeature;
    this.tvUpgrade = tvUpgrade;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZapierWebhookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZapierWebhookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root parent-derived layout
    // params while deferring the attach to the branch below.
    View root = inflater.inflate(R.layout.activity_zapier_webhook, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failure in bind still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZapierWebhookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing id in this order is reported. With btn_send_test and tv_upgrade
      // both absent, the message names btn_send_test, and tv_upgrade is never checked.
      id = R.id.btn_choose_link;
      MaterialButton btnChooseLink = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLink == null) {
        break missingId;
      }

      id = R.id.btn_send_test;
      MaterialButton btnSendTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTest == null) {
        break missingId;
      }

      id = R.id.cl_add_container;
      ConstraintLayout clAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddContainer == null) {
        break missingId;
      }

      id = R.id.et_webhook_url;
      TextInputEditText etWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebhookUrl == null) {
        break missingId;
      }

      id = R.id.group_choose_link;
      Group groupChooseLink = ViewBindings.findChildViewById(rootView, id);
      if (groupChooseLink == null) {
        break missingId;
      }

      id = R.id.ll_list_container;
      LinearLayout llListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llListContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.til_webhook_url;
      TextInputLayout tilWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilWebhookUrl == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityZapierWebhookBinding((CoordinatorLayout) rootView, btnChooseLink,
          btnSendTest, clAddContainer, etWebhookUrl, groupChooseLink, llListContainer, pbLoading,
          rvLists, tilWebhookUrl, toolbar, tvLearnFeature, tvUpgrade, viewDivider);
    }
    // getResourceName maps the failing numeric id to its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
