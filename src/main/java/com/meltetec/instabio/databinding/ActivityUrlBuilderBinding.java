/*
 * Binds the activity_url_builder layout: five EditText fields for campaign content, medium, name,
 * source and term, a copy ImageView, a toolbar and four TextViews, all under a CoordinatorLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves the eleven children by
 * ID in a fixed order and hands them to the private constructor in that same order. The binding
 * only stores references; reading the edit texts and filling the text views is left to the caller.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityUrlBuilderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etCampaignContent;

  @NonNull
  public final EditText etCampaignMedium;

  @NonNull
  public final EditText etCampaignName;

  @NonNull
  public final EditText etCampaignSource;

  @NonNull
  public final EditText etCampaignTerm;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCampaignUrl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * bind must pass its arguments in exactly this order. Five parameters are EditText and four are
   * TextView, so swapping two of the same type would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityUrlBuilderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etCampaignContent, @NonNull EditText etCampaignMedium,
      @NonNull EditText etCampaignName, @NonNull EditText etCampaignSource,
      @NonNull EditText etCampaignTerm, @NonNull ImageView ivCopy,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCampaignUrl, @NonNull TextView tvDesc,
      @NonNull TextView tvLinkUrl, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.etCampaignContent = etCampaignContent;
    this.etCampaignMedium = etCampaignMedium;
    this.etCampaignName = etCampaignName;
    this.etCampaignSource = etCampaignSource;
    this.etCampaignTerm = etCampaignTerm;
    this.ivCopy = ivCopy;
    this.toolbar = toolbar;
    this.tvCampaignUrl = tvCampaignUrl;
    this.tvDesc = tvDesc;
    this.tvLinkUrl = tvLinkUrl;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching the root. addView below attaches only when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_url_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlBuilderBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps sets id before searching, so a break leaves id on the first absent
    // view in lookup order. For example, if the content, medium and name fields exist but
    // et_campaign_source does not, id is R.id.et_campaign_source and the seven later lookups are
    // skipped.
    missingId: {
      id = R.id.et_campaign_content;
      EditText etCampaignContent = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignContent == null) {
        break missingId;
      }

      id = R.id.et_campaign_medium;
      EditText etCampaignMedium = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignMedium == null) {
        break missingId;
      }

      id = R.id.et_campaign_name;
      EditText etCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignName == null) {
        break missingId;
      }

      id = R.id.et_campaign_source;
      EditText etCampaignSource = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignSource == null) {
        break missingId;
      }

      id = R.id.et_campaign_term;
      EditText etCampaignTerm = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignTerm == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      // The view's type is taken from the assignment target. A view under iv_copy that is not an
      // ImageView fails here with ClassCastException, not with the missing-view error.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_campaign_url;
      TextView tvCampaignUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignUrl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout. It is reached only when all eleven
      // lookups returned views.
      return new ActivityUrlBuilderBinding((CoordinatorLayout) rootView, etCampaignContent,
          etCampaignMedium, etCampaignName, etCampaignSource, etCampaignTerm, ivCopy, toolbar,
          tvCampaignUrl, tvDesc, tvLinkUrl, tvUpgrade);
    }
    // getResourceName maps the stored int to package:type/entry form. A missing tv_upgrade, for
    // example, reports "Missing required view with ID: com.meltetec.instabio:id/tv_upgrade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
