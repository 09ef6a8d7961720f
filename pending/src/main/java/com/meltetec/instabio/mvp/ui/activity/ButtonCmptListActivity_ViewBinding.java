/*
 * Connects the button-list screen's layout to its activity: it fills the activity's view fields
 * and sends taps on six views to the activity's single onViewClicked handler. The constructor
 * finds each view under a root view, casts it to its field's type, and attaches a debouncing click
 * listener. The six tapped views are also kept here, so unbind can detach their listeners later.
 * Binding must run after the activity's layout is inflated, and unbind can succeed only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.QMUIRoundConstraintLayout;

public class ButtonCmptListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it and uses the null to reject a second
   * call.
   */
  private ButtonCmptListActivity target;

  private View btnTopAddView;

  private View btnBottomAddView;

  private View tvSortView;

  /**
   * The activity has no field for this view or the two arrows, so this reference is the only way
   * unbind can reach them to clear their listeners.
   */
  private View tvDeleteContentView;

  private View ivDownArrowView;

  private View ivUpArrowView;

  public ButtonCmptListActivity_ViewBinding(ButtonCmptListActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ButtonCmptListActivity_ViewBinding(final ButtonCmptListActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is absent or the view has
    // another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buttons, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Fetched as a plain View first, so one reference serves the cast field, the cached copy and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_top_add, "field 'mBtnTopAdd' and method 'onViewClicked'");
    target.mBtnTopAdd = Utils.castView(view, R.id.btn_top_add, "field 'mBtnTopAdd'", QMUIRoundConstraintLayout.class);
    btnTopAddView = view;
    // The debouncing listener ignores a tap that comes while an earlier debounced tap is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the activity must tell the views apart by
        // the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "method 'onViewClicked'");
    tvDeleteContentView = view;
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
    ButtonCmptListActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mBtnTopAdd = null;
    target.mBtnBottomAdd = null;
    target.mTvSort = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable.
    btnTopAddView.setOnClickListener(null);
    btnTopAddView = null;
    btnBottomAddView.setOnClickListener(null);
    btnBottomAddView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
    ivDownArrowView.setOnClickListener(null);
    ivDownArrowView = null;
    ivUpArrowView.setOnClickListener(null);
    ivUpArrowView = null;
  }
}
