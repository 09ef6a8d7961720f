/*
 * Connects a LinkDetailActivity to its layout. Thirteen views are looked up by id and stored in
 * activity fields. Thirteen views get a debounced click listener that passes the clicked view to
 * the activity's single onViewClicked method. Five views are in both sets. The other eight, which
 * only take clicks, are remembered solely by this binding. unbind clears the fields first, then
 * removes every listener, and throws if it was already called.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class LinkDetailActivity_ViewBinding implements Unbinder {
  private LinkDetailActivity target;

  /**
   * These thirteen fields hold each view whose listener this binding installed. unbind needs them
   * because eight of the views are stored nowhere on the activity.
   */
  private View ivLayoutSwitchView;

  private View btnDuplicateView;

  private View tvDomainExpiredView;

  private View tvDeleteView;

  private View tvRejectReasonView;

  private View btnCustomizeView;

  private View ivCopyView;

  private View clCustomUrlView;

  private View clFormMsgView;

  private View clAdvancedView;

  private View ivPreviewView;

  private View ivPromoteExplainView;

  private View clPromoteView;

  public LinkDetailActivity_ViewBinding(LinkDetailActivity target) {
    // Searches the decor view, so setContentView must already have run; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. If any id is missing, the constructor throws and the activity
   * keeps whatever fields were assigned before that point.
   */
  public LinkDetailActivity_ViewBinding(final LinkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // One lookup as a plain View serves both the typed field and the click wiring. A view of
    // another type makes the cast throw.
    view = Utils.findRequiredView(source, R.id.iv_layout_switch, "field 'mLayoutSwitchIv' and method 'onViewClicked'");
    target.mLayoutSwitchIv = Utils.castView(view, R.id.iv_layout_switch, "field 'mLayoutSwitchIv'", ImageView.class);
    ivLayoutSwitchView = view;
    // The debouncing listener drops clicks that come in before its posted re-enable step runs, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, such as the web-view card, container, link text and upgrade hint, get
    // fields but no listener.
    target.mWebViewContainerCardView = Utils.findRequiredViewAsType(source, R.id.card_webView_container, "field 'mWebViewContainerCardView'", CardView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mTvLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_link_url, "field 'mTvLinkUrl'", TextView.class);
    target.mTvUpgradeHint = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_hint, "field 'mTvUpgradeHint'", TextView.class);
    // The duplicate, domain-expired, delete and reject-reason views follow the same pattern: they
    // are stored as TextView fields and also forward clicks.
    view = Utils.findRequiredView(source, R.id.btn_duplicate, "field 'mBtnDuplicate' and method 'onViewClicked'");
    target.mBtnDuplicate = Utils.castView(view, R.id.btn_duplicate, "field 'mBtnDuplicate'", TextView.class);
    btnDuplicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_domain_expired, "field 'mTvDomainExpired' and method 'onViewClicked'");
    target.mTvDomainExpired = Utils.castView(view, R.id.tv_domain_expired, "field 'mTvDomainExpired'", TextView.class);
    tvDomainExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promote group and publish-state label are plain field lookups with no listener.
    target.mGroupPromote = Utils.findRequiredViewAsType(source, R.id.group_promote, "field 'mGroupPromote'", Group.class);
    target.mTvPublishState = Utils.findRequiredViewAsType(source, R.id.tv_publish_state, "field 'mTvPublishState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reject_reason, "field 'mTvRejectReason' and method 'onViewClicked'");
    target.mTvRejectReason = Utils.castView(view, R.id.tv_reject_reason, "field 'mTvRejectReason'", TextView.class);
    tvRejectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the eight views are bound only for clicks. The activity reaches them only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_customize, "method 'onViewClicked'");
    btnCustomizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_custom_url, "method 'onViewClicked'");
    clCustomUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_form_msg, "method 'onViewClicked'");
    clFormMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_advanced, "method 'onViewClicked'");
    clAdvancedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "method 'onViewClicked'");
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promote_explain, "method 'onViewClicked'");
    ivPromoteExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_promote, "method 'onViewClicked'");
    clPromoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkDetailActivity target = this.target;
    // A second unbind is rejected here, before anything is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first ensures that a repeat call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from referencing the views of a layout it no longer
    // uses.
    target.mTopBar = null;
    target.mLayoutSwitchIv = null;
    target.mWebViewContainerCardView = null;
    target.mRlContainer = null;
    target.mTvLinkUrl = null;
    target.mTvUpgradeHint = null;
    target.mBtnDuplicate = null;
    target.mContentView = null;
    target.mTvDomainExpired = null;
    target.mTvDelete = null;
    target.mGroupPromote = null;
    target.mTvPublishState = null;
    target.mTvRejectReason = null;

    // Each listener captured the activity. Detaching all thirteen removes that reference from the
    // views, and nulling the fields releases the views from this binding.
    ivLayoutSwitchView.setOnClickListener(null);
    ivLayoutSwitchView = null;
    btnDuplicateView.setOnClickListener(null);
    btnDuplicateView = null;
    tvDomainExpiredView.setOnClickListener(null);
    tvDomainExpiredView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvRejectReasonView.setOnClickListener(null);
    tvRejectReasonView = null;
    btnCustomizeView.setOnClickListener(null);
    btnCustomizeView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    clCustomUrlView.setOnClickListener(null);
    clCustomUrlView = null;
    clFormMsgView.setOnClickListener(null);
    clFormMsgView = null;
    clAdvancedView.setOnClickListener(null);
    clAdvancedView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    ivPromoteExplainView.setOnClickListener(null);
    ivPromoteExplainView = null;
    clPromoteView.setOnClickListener(null);
    clPromoteView = null;
  }
}
