/*
 * Binds a label-selection screen's top bar, label list and example group into its activity, and
 * routes clicks on the manage-label area to the activity's no-argument onViewClicked. The clicked
 * view is kept in a field so that unbind can detach its listener after clearing the activity's
 * fields. unbind is valid once per binding.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class SelectLabelActivity_ViewBinding implements Unbinder {
  private SelectLabelActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View clManageLabelView;

  @UiThread
  public SelectLabelActivity_ViewBinding(SelectLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLabelActivity_ViewBinding(final SelectLabelActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_labels, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group_example, "field 'mGroup'", Group.class);
    View view;
    // Looked up without a type check, because only a click listener is attached and no typed field
    // is filled.
    view = Utils.findRequiredView(source, R.id.cl_manage_label, "method 'onViewClicked'");
    clManageLabelView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a rapid
    // double tap calls onViewClicked once.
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
    SelectLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mGroup = null;

    // Removing the listener drops the anonymous listener's reference to the activity from the
    // view.
    clManageLabelView.setOnClickListener(null);
    clManageLabelView = null;
  }
}
