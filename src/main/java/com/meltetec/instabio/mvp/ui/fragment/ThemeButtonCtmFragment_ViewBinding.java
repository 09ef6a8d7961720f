/*
 * Wires ThemeButtonCtmFragment's four RecyclerViews and two Groups to views in a source view, and
 * routes clicks on both color-picker icons to the one onViewClicked(View) method, which receives
 * the clicked view and so can tell the two icons apart. unbind reverses each step and may run only
 * once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ThemeButtonCtmFragment_ViewBinding implements Unbinder {
  private ThemeButtonCtmFragment target;

  private View btnColorPickerView;

  private View txtColorPickerView;

  @UiThread
  public ThemeButtonCtmFragment_ViewBinding(final ThemeButtonCtmFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is absent or its view is of a different class, so the inflated
    // layout must hold every id used here.
    target.mBtnStyleRv = Utils.findRequiredViewAsType(source, R.id.rv_button_style, "field 'mBtnStyleRv'", RecyclerView.class);
    target.mIconStyleRv = Utils.findRequiredViewAsType(source, R.id.rv_icon_style, "field 'mIconStyleRv'", RecyclerView.class);
    target.mBtnColorRv = Utils.findRequiredViewAsType(source, R.id.rv_btn_colors, "field 'mBtnColorRv'", RecyclerView.class);
    target.mTxtColorRv = Utils.findRequiredViewAsType(source, R.id.rv_txt_colors, "field 'mTxtColorRv'", RecyclerView.class);
    target.mGroupIcon = Utils.findRequiredViewAsType(source, R.id.group_icon_style, "field 'mGroupIcon'", Group.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_btn_color, "field 'mGroupColor'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_color_picker, "method 'onViewClicked'");
    // The view is kept so unbind can detach its listener; the local variable is then reused for
    // the second picker.
    btnColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_txt_color_picker, "method 'onViewClicked'");
    txtColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeButtonCtmFragment target = this.target;
    // Clearing target first makes any second call fail here instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStyleRv = null;
    target.mIconStyleRv = null;
    target.mBtnColorRv = null;
    target.mTxtColorRv = null;
    target.mGroupIcon = null;
    target.mGroupColor = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment.
    btnColorPickerView.setOnClickListener(null);
    btnColorPickerView = null;
    txtColorPickerView.setOnClickListener(null);
    txtColorPickerView = null;
  }
}
