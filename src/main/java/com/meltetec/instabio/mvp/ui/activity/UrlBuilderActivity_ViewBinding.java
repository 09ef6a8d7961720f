/*
 * Binds UrlBuilderActivity's views and its copy-button click, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. The two-argument one assigns each
 * field by id, failing with the quoted field name if a view is missing or of the wrong type, and
 * wires iv_copy to onViewClicked through a debouncing listener. unbind may run only once: it nulls
 * every field and the click listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class UrlBuilderActivity_ViewBinding implements Unbinder {
  private UrlBuilderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivCopyView;

  @UiThread
  public UrlBuilderActivity_ViewBinding(UrlBuilderActivity target) {
    // Looks views up in the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlBuilderActivity_ViewBinding(final UrlBuilderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    target.mEtCampaignSource = Utils.findRequiredViewAsType(source, R.id.et_campaign_source, "field 'mEtCampaignSource'", EditText.class);
    target.mEtCampaignMedium = Utils.findRequiredViewAsType(source, R.id.et_campaign_medium, "field 'mEtCampaignMedium'", EditText.class);
    target.mEtCampaignName = Utils.findRequiredViewAsType(source, R.id.et_campaign_name, "field 'mEtCampaignName'", EditText.class);
    target.mEtCampaignTerm = Utils.findRequiredViewAsType(source, R.id.et_campaign_term, "field 'mEtCampaignTerm'", EditText.class);
    target.mEtCampaignContent = Utils.findRequiredViewAsType(source, R.id.et_campaign_content, "field 'mEtCampaignContent'", EditText.class);
    target.mTvCampaignUrl = Utils.findRequiredViewAsType(source, R.id.tv_campaign_url, "field 'mTvCampaignUrl'", TextView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlBuilderActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvLinkUrl = null;
    target.mEtCampaignSource = null;
    target.mEtCampaignMedium = null;
    target.mEtCampaignName = null;
    target.mEtCampaignTerm = null;
    target.mEtCampaignContent = null;
    target.mTvCampaignUrl = null;
    target.mTvUpgrade = null;
    target.mTvDesc = null;

    // Removing the listener drops its reference to the activity.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
