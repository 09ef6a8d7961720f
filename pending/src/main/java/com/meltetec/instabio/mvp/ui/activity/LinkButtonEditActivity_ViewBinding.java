/*
 * Binds the views of a LinkButtonEditActivity. The top bar, button list, paging group, sort label,
 * two switches and two add buttons are found by id and written into activity fields. Six views get
 * debounced click listeners that all call the activity's single onViewClicked, which receives the
 * clicked view and must tell them apart by it. unbind clears the fields first, then detaches every
 * listener, and throws if it is called a second time.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.QMUIRoundConstraintLayout;
import com.suke.widget.SwitchButton;

public class LinkButtonEditActivity_ViewBinding implements Unbinder {
  private LinkButtonEditActivity target;

  /**
   * Each of the six fields below keeps a clicked view so unbind can remove its listener. The
   * paging label and both arrows have no activity field, so this binding is their only holder.
   */
  private View tvSortView;

  private View btnTopAddView;

  private View btnBottomAddView;

  private View tvPagingLabelView;

  private View ivDownArrowView;

  private View ivUpArrowView;

  public LinkButtonEditActivity_ViewBinding(LinkButtonEditActivity target) {
    // The decor view is the search root, so the content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because every click listener below captures it.
   */
  public LinkButtonEditActivity_ViewBinding(final LinkButtonEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buttons, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupPaging = Utils.findRequiredViewAsType(source, R.id.group_paging, "field 'mGroupPaging'", Group.class);
    // The view is fetched once as a plain View and then cast. That same instance fills the typed
    // field and carries the listener. The description string appears in the exception if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step has run,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPagingSwitch = Utils.findRequiredViewAsType(source, R.id.switch_paging, "field 'mPagingSwitch'", SwitchButton.class);
    target.mNumberSwitch = Utils.findRequiredViewAsType(source, R.id.switch_number, "field 'mNumberSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_top_add, "field 'mBtnTopAdd' and method 'onViewClicked'");
    target.mBtnTopAdd = Utils.castView(view, R.id.btn_top_add, "field 'mBtnTopAdd'", QMUIRoundConstraintLayout.class);
    btnTopAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_add, "field 'mBtnBottomAdd' and method 'onViewClicked'");
    target.mBtnBottomAdd = Utils.castView(view, R.id.btn_bottom_add, "field 'mBtnBottomAdd'", QMUIRoundConstraintLayout.class);
    btnBottomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks. The activity sees them only as the
    // argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_paging_label, "method 'onViewClicked'");
    tvPagingLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_arrow, "method 'onViewClicked'");
    ivDownArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_arrow, "method 'onViewClicked'");
    ivUpArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkButtonEditActivity target = this.target;
    // This guard stops a second pass, which would otherwise dereference listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mGroupPaging = null;
    target.mTvSort = null;
    target.mPagingSwitch = null;
    target.mNumberSwitch = null;
    target.mBtnTopAdd = null;
    target.mBtnBottomAdd = null;

    // Each listener holds the activity, so removing it keeps the detached views from keeping the
    // activity reachable.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    btnTopAddView.setOnClickListener(null);
    btnTopAddView = null;
    btnBottomAddView.setOnClickListener(null);
    btnBottomAddView = null;
    tvPagingLabelView.setOnClickListener(null);
    tvPagingLabelView = null;
    ivDownArrowView.setOnClickListener(null);
    ivDownArrowView = null;
    ivUpArrowView.setOnClickListener(null);
    ivUpArrowView = null;
  }
}
