/*
 * Finds the rv_menus list in the inflated view and stores it in the fragment's mRecyclerView.
 * unbind clears that field and the stored target, and throws if it is called a second time.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class LitesiteMenuFragment_ViewBinding implements Unbinder {
  private LitesiteMenuFragment target;

  public LitesiteMenuFragment_ViewBinding(LitesiteMenuFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_menus, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LitesiteMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
