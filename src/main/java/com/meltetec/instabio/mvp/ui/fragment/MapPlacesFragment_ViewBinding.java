/*
 * Links a MapPlacesFragment's fields to views in its inflated layout and sends clicks on the
 * add-location button to the fragment's onViewClicked. The constructor looks up each required view
 * by id and fails with a message naming the field if a view is missing or has the wrong type.
 * unbind undoes this and may be called only once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class MapPlacesFragment_ViewBinding implements Unbinder {
  private MapPlacesFragment target;

  private View btnAddLocationView;

  public MapPlacesFragment_ViewBinding(final MapPlacesFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_addresses, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_location, "field 'mBtnAddLocation' and method 'onViewClicked'");
    target.mBtnAddLocation = Utils.castView(view, R.id.btn_add_location, "field 'mBtnAddLocation'", Button.class);
    // The view is also kept here, apart from the fragment's field, so unbind can detach the
    // listener after that field has been cleared.
    btnAddLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapPlacesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.mBtnAddLocation = null;

    btnAddLocationView.setOnClickListener(null);
    btnAddLocationView = null;
  }
}
