/*
 * Binds PromoteActivity's view fields to views found by id under a source view, and sends clicks
 * on the industry text, the add-label text and the add-label button to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners and may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class PromoteActivity_ViewBinding implements Unbinder {
  private PromoteActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View mTvIndustryView;

  private View mTvAddLabelView;

  private View mBtnAddLabelView;

  @UiThread
  public PromoteActivity_ViewBinding(PromoteActivity target) {
    // The window's decor view is the source, so the activity's content must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteActivity_ViewBinding(final PromoteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes binding throw, with a message naming the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'mTvIndustry' and method 'onViewClicked'");
    target.mTvIndustry = Utils.castView(view, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
    mTvIndustryView = view;
    // The debouncing listener drops further clicks until the current one has been handled, and
    // this applies across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInputIndustry = Utils.findRequiredViewAsType(source, R.id.et_input_industry, "field 'mEtInputIndustry'", EditText.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_label, "field 'mTvAddLabel' and method 'onViewClicked'");
    target.mTvAddLabel = Utils.castView(view, R.id.tv_add_label, "field 'mTvAddLabel'", TextView.class);
    mTvAddLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label list and the count and reject-reason texts are bound as fields only and get no
    // click handling.
    target.mRvLabels = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'mRvLabels'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_label, "field 'mBtnAddLabel' and method 'onViewClicked'");
    target.mBtnAddLabel = Utils.castView(view, R.id.btn_add_label, "field 'mBtnAddLabel'", Button.class);
    mBtnAddLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLabelCount = Utils.findRequiredViewAsType(source, R.id.tv_label_count, "field 'mTvLabelCount'", TextView.class);
    target.mTvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'mTvRejectReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvIndustry = null;
    target.mEtInputIndustry = null;
    target.mTvLabel = null;
    target.mTvAddLabel = null;
    target.mRvLabels = null;
    target.mBtnAddLabel = null;
    target.mTvLabelCount = null;
    target.mTvRejectReason = null;

    // Detaching the listeners stops later clicks from reaching the activity after unbind.
    mTvIndustryView.setOnClickListener(null);
    mTvIndustryView = null;
    mTvAddLabelView.setOnClickListener(null);
    mTvAddLabelView = null;
    mBtnAddLabelView.setOnClickListener(null);
    mBtnAddLabelView = null;
  }
}
