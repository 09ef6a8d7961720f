/*
 * Binds ButtonLinkTypePopup's list field: the constructor finds the rv_types view in the source
 * view and stores it in mRecyclerView, and unbind clears it. The first unbind nulls the target
 * reference, so a second unbind throws.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ButtonLinkTypePopup_ViewBinding implements Unbinder {
  private ButtonLinkTypePopup target;

  /**
   * Uses the popup itself as the view tree to search.
   */
  public ButtonLinkTypePopup_ViewBinding(ButtonLinkTypePopup target) {
    this(target, target);
  }

  public ButtonLinkTypePopup_ViewBinding(ButtonLinkTypePopup target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no rv_types view or that view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ButtonLinkTypePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
