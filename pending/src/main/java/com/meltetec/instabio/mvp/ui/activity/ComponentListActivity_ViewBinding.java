/*
 * Binds ComponentListActivity's top bar and its two recycler views, one for types and one for
 * styles, to the activity's fields by resource id, throwing if any view is absent or mistyped. No
 * click listeners are attached, so unbind only nulls the three fields and marks the binding
 * cleared.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ComponentListActivity_ViewBinding implements Unbinder {
  private ComponentListActivity target;

  public ComponentListActivity_ViewBinding(ComponentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComponentListActivity_ViewBinding(ComponentListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mTypesRv = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mTypesRv'", RecyclerView.class);
    target.mStylesRv = Utils.findRequiredViewAsType(source, R.id.rv_styles, "field 'mStylesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComponentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the guard above.
    this.target = null;

    target.mTopBar = null;
    target.mTypesRv = null;
    target.mStylesRv = null;
  }
}
