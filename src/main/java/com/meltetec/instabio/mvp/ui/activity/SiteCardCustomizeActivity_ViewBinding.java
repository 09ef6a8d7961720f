/*
 * Connects SiteCardCustomizeActivity's layout to its fields and click handler, and later
 * disconnects it. The constructor looks each view up by id under source, assigns seven activity
 * fields, and gives eight views a debouncing listener that forwards to onViewClicked. Every
 * clickable view is also kept in a field of this object, so unbind can remove its listener after
 * the activity's own fields are nulled. unbind may run once; target doubles as the bound flag.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the site-card editor's views and its onViewClicked targets. unbind() undoes every field and
 * listener set here.
 */
public class SiteCardCustomizeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats null as already unbound.
   */
  private SiteCardCustomizeActivity target;

  /**
   * One field per clickable view, kept so unbind can detach its listener even where the activity
   * holds no field for it.
   */
  private View mIvDeletePageView;

  private View mIvNextView;

  private View mIvPreView;

  private View mIvEditNameView;

  private View mIvOrderView;

  private View mIvEditTemplateView;

  private View mIvAddPageView;

  private View mIvTemplatePreviewView;

  public SiteCardCustomizeActivity_ViewBinding(SiteCardCustomizeActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SiteCardCustomizeActivity_ViewBinding(final SiteCardCustomizeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the quoted text names the field
    // in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'mTvPageName'", TextView.class);
    // One lookup serves both the field, after a checked cast, and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_delete_page, "field 'mIvDeletePage' and method 'onViewClicked'");
    target.mIvDeletePage = Utils.castView(view, R.id.iv_delete_page, "field 'mIvDeletePage'", ImageView.class);
    mIvDeletePageView = view;
    // ButterKnife's debouncing listener ignores further clicks on all views using it until the
    // main thread runs its next queued task, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the tapped view, so onViewClicked must tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    mIvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'mIvPre' and method 'onViewClicked'");
    target.mIvPre = Utils.castView(view, R.id.iv_pre, "field 'mIvPre'", ImageView.class);
    mIvPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    // These views get only the click handler; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_edit_name, "method 'onViewClicked'");
    mIvEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "method 'onViewClicked'");
    mIvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_template, "method 'onViewClicked'");
    mIvEditTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_page, "method 'onViewClicked'");
    mIvAddPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_template_preview, "method 'onViewClicked'");
    mIvTemplatePreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteCardCustomizeActivity target = this.target;
    // A second call throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches every later call.
    this.target = null;

    // Drops the activity's references to the views it was given.
    target.mTopBar = null;
    target.mTvPageName = null;
    target.mIvDeletePage = null;
    target.mIvNext = null;
    target.mIvPre = null;
    target.mIndicator = null;
    target.mRlContainer = null;

    // Each listener holds the activity through target, so it is removed before the stored view is
    // dropped.
    mIvDeletePageView.setOnClickListener(null);
    mIvDeletePageView = null;
    mIvNextView.setOnClickListener(null);
    mIvNextView = null;
    mIvPreView.setOnClickListener(null);
    mIvPreView = null;
    mIvEditNameView.setOnClickListener(null);
    mIvEditNameView = null;
    mIvOrderView.setOnClickListener(null);
    mIvOrderView = null;
    mIvEditTemplateView.setOnClickListener(null);
    mIvEditTemplateView = null;
    mIvAddPageView.setOnClickListener(null);
    mIvAddPageView = null;
    mIvTemplatePreviewView.setOnClickListener(null);
    mIvTemplatePreviewView = null;
  }
}
