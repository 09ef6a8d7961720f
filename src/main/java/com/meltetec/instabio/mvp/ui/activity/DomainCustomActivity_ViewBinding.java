/*
 * Binds the views of a DomainCustomActivity's layout to its fields and sends clicks back to the
 * activity. The two-argument constructor looks up each view by id under a root view and assigns it
 * to the matching target field. It also attaches debouncing click listeners to three views, and
 * all three forward to target.onViewClicked. The one-argument form uses the activity window's
 * decor view as that root. unbind may run only once: it clears every field reference and detaches
 * the three listeners, so the activity stops holding views after teardown.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class DomainCustomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private DomainCustomActivity target;

  /**
   * The three view fields keep the click targets so that unbind can remove their listeners. The
   * other bound views need no such handle.
   */
  private View view7f0a00d8;

  private View view7f0a0200;

  private View view7f0a01f4;

  /**
   * Binds against the whole window, so the activity's content view must already be set before this
   * constructor runs, or the required lookups fail.
   */
  public DomainCustomActivity_ViewBinding(DomainCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DomainCustomActivity_ViewBinding(final DomainCustomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing under
    // source or the view has another type. A layout change therefore surfaces here rather than as
    // a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_domains, "field 'mRecyclerView'", RecyclerView.class);
    target.mRbDomain = Utils.findRequiredViewAsType(source, R.id.rb_domain, "field 'mRbDomain'", ImageView.class);
    target.mTvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'mTvDomain'", TextView.class);
    target.mEtShortcode = Utils.findRequiredViewAsType(source, R.id.et_shortcode, "field 'mEtShortcode'", EditText.class);
    target.mRbSubdomain = Utils.findRequiredViewAsType(source, R.id.rb_subdomain, "field 'mRbSubdomain'", ImageView.class);
    target.mEtRecord = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'mEtRecord'", EditText.class);
    target.mTvDomain2 = Utils.findRequiredViewAsType(source, R.id.tv_domain2, "field 'mTvDomain2'", TextView.class);
    target.mEtShortcode2 = Utils.findRequiredViewAsType(source, R.id.et_shortcode2, "field 'mEtShortcode2'", EditText.class);
    target.mTvDomain3 = Utils.findRequiredViewAsType(source, R.id.tv_domain3, "field 'mTvDomain3'", TextView.class);
    target.mEtShortcode3 = Utils.findRequiredViewAsType(source, R.id.et_shortcode3, "field 'mEtShortcode3'", EditText.class);
    target.mTvFinalUrl = Utils.findRequiredViewAsType(source, R.id.tv_final_url, "field 'mTvFinalUrl'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", NestedScrollView.class);
    target.mIvVipSymbol = Utils.findRequiredViewAsType(source, R.id.iv_vip_symbol, "field 'mIvVipSymbol'", ImageView.class);
    target.mRvSubdomains = Utils.findRequiredViewAsType(source, R.id.rv_subdomains, "field 'mRvSubdomains'", RecyclerView.class);
    target.mClHasSubdomain = Utils.findRequiredViewAsType(source, R.id.cl_has_subdomain, "field 'mClHasSubdomain'", ConstraintLayout.class);
    target.mLlNoSubdomain = Utils.findRequiredViewAsType(source, R.id.ll_no_subdomain, "field 'mLlNoSubdomain'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_subdomain, "field 'mBtnAddSubdomain' and method 'onViewClicked'");
    target.mBtnAddSubdomain = Utils.castView(view, R.id.btn_add_subdomain, "field 'mBtnAddSubdomain'", TextView.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlNoSubdomain = Utils.findRequiredViewAsType(source, R.id.fl_no_subdomain, "field 'mFlNoSubdomain'", FrameLayout.class);
    target.mClSubdomainContainer = Utils.findRequiredViewAsType(source, R.id.cl_subdomain_container, "field 'mClSubdomainContainer'", ConstraintLayout.class);
    // Click-only view with no field on the activity, just the listener. All three listeners call
    // onViewClicked, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.cl_no_record, "method 'onViewClicked'");
    view7f0a0200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_has_record, "method 'onViewClicked'");
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DomainCustomActivity target = this.target;
    // Guards against a second unbind. The target is cleared right after this check, so any later
    // call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRbDomain = null;
    target.mTvDomain = null;
    target.mEtShortcode = null;
    target.mRbSubdomain = null;
    target.mEtRecord = null;
    target.mTvDomain2 = null;
    target.mEtShortcode2 = null;
    target.mTvDomain3 = null;
    target.mEtShortcode3 = null;
    target.mTvFinalUrl = null;
    target.mContentView = null;
    target.mIvVipSymbol = null;
    target.mRvSubdomains = null;
    target.mClHasSubdomain = null;
    target.mLlNoSubdomain = null;
    target.mBtnAddSubdomain = null;
    target.mFlNoSubdomain = null;
    target.mClSubdomainContainer = null;

    // Detaching the listeners breaks the path from these views back to the activity through the
    // anonymous listener classes.
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
  }
}
