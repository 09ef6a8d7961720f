/*
 * Wires a PageTypeBotPopup to its layout by looking up the rv_type view and storing it in the
 * popup's mRecyclerView field. unbind clears that field and drops the popup reference, so a second
 * unbind throws IllegalStateException.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class PageTypeBotPopup_ViewBinding implements Unbinder {
  private PageTypeBotPopup target;

  @UiThread
  public PageTypeBotPopup_ViewBinding(PageTypeBotPopup target) {
    this(target, target);
  }

  @UiThread
  public PageTypeBotPopup_ViewBinding(PageTypeBotPopup target, View source) {
    this.target = target;

    // This throws if no rv_type view is found, or if the view found is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageTypeBotPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail the null check.
    this.target = null;

    target.mRecyclerView = null;
  }
}
