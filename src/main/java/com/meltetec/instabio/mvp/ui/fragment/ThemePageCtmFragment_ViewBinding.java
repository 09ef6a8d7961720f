/*
 * Fills the fragment's view fields from the inflated layout and routes taps on the rotate icon to
 * onViewClicked. unbind reverses both steps, and target doubles as a flag that binding is still
 * live.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public class ThemePageCtmFragment_ViewBinding implements Unbinder {
  private ThemePageCtmFragment target;

  private View ivRotateView;

  public ThemePageCtmFragment_ViewBinding(final ThemePageCtmFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from the layout or the view has a
    // different type, so a layout change fails at bind time rather than later.
    target.mGradientRv = Utils.findRequiredViewAsType(source, R.id.rv_gradients, "field 'mGradientRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onViewClicked'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    ivRotateView = view;
    // The debouncing listener drops rapid repeat taps, so the angle advances once per distinct
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCornerSlider = Utils.findRequiredViewAsType(source, R.id.corner_slider, "field 'mCornerSlider'", Slider.class);
    target.mOpacitySlider = Utils.findRequiredViewAsType(source, R.id.opacity_slider, "field 'mOpacitySlider'", Slider.class);
    target.mColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel, "field 'mColorPanel'", CustomColorPanel.class);
  }

  @Override
  public void unbind() {
    ThemePageCtmFragment target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the click listener stops the fragment and the views from
    // keeping each other referenced after unbinding.
    target.mGradientRv = null;
    target.mIvRotate = null;
    target.mCornerSlider = null;
    target.mOpacitySlider = null;
    target.mColorPanel = null;

    ivRotateView.setOnClickListener(null);
    ivRotateView = null;
  }
}
