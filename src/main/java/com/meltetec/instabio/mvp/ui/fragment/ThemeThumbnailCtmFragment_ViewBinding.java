/*
 * Attaches ThemeThumbnailCtmFragment's style and corner RadioGroups, its color RecyclerView and
 * color Group to views in a source view, sends picker-icon clicks to onViewClicked(), and clears
 * each of these in unbind.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ThemeThumbnailCtmFragment_ViewBinding implements Unbinder {
  private ThemeThumbnailCtmFragment target;

  private View colorPickerView;

  @UiThread
  public ThemeThumbnailCtmFragment_ViewBinding(final ThemeThumbnailCtmFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view's class does not match, so the
    // inflated layout must hold all five ids used here.
    target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mRgStyle'", RadioGroup.class);
    target.mRgCorner = Utils.findRequiredViewAsType(source, R.id.rg_corner, "field 'mRgCorner'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_color, "field 'mGroupColor'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    colorPickerView = view;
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
    ThemeThumbnailCtmFragment target = this.target;
    // A second unbind finds target already null and throws, since the fields were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgStyle = null;
    target.mRgCorner = null;
    target.mRecyclerView = null;
    target.mGroupColor = null;

    // Detaching the listener stops the debounced click wrapper from reaching the fragment after
    // its view is gone.
    colorPickerView.setOnClickListener(null);
    colorPickerView = null;
  }
}
