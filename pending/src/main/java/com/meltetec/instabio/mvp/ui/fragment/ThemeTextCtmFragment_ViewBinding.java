/*
 * Binds ThemeTextCtmFragment's two RecyclerViews, its color Group and its color-picker click
 * handler to views found in a source view, and undoes all of it in unbind.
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

public class ThemeTextCtmFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how a second unbind
   * is detected.
   */
  private ThemeTextCtmFragment target;

  private View colorPickerView;

  @UiThread
  public ThemeTextCtmFragment_ViewBinding(final ThemeTextCtmFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the source view or its view has another
    // type, so the layout must contain all of these ids.
    target.mFontRv = Utils.findRequiredViewAsType(source, R.id.rv_fonts, "field 'mFontRv'", RecyclerView.class);
    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mColorRv'", RecyclerView.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_color, "field 'mGroupColor'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_color_picker, "method 'onViewClicked'");
    colorPickerView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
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
    ThemeTextCtmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontRv = null;
    target.mColorRv = null;
    target.mGroupColor = null;

    colorPickerView.setOnClickListener(null);
    colorPickerView = null;
  }
}
