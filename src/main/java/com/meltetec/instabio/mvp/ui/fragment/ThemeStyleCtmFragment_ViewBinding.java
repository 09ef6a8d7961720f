/*
 * Binds ThemeStyleCtmFragment's views: the constructor looks up the radio group and slider by id
 * in the source view and assigns them to the fragment's fields. The lookup fails if either view is
 * missing or has another type. unbind clears both fields and detaches the fragment.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public class ThemeStyleCtmFragment_ViewBinding implements Unbinder {
  private ThemeStyleCtmFragment target;

  @UiThread
  public ThemeStyleCtmFragment_ViewBinding(ThemeStyleCtmFragment target, View source) {
    this.target = target;

    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    target.mSpacingSlider = Utils.findRequiredViewAsType(source, R.id.spacing_slider, "field 'mSpacingSlider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeStyleCtmFragment target = this.target;
    // A second unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgAlign = null;
    target.mSpacingSlider = null;
  }
}
