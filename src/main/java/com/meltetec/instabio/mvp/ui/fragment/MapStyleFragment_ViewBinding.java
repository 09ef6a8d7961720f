/*
 * Links a MapStyleFragment's slider and three switch images to views in its layout. Clicks on
 * those switches and on the question-mark icon all go to the single onViewClicked method, which
 * tells them apart by view id. Each listener is debounced against rapid repeated taps. unbind
 * clears the fragment fields, removes all four listeners, and throws if it is called a second
 * time.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public class MapStyleFragment_ViewBinding implements Unbinder {
  private MapStyleFragment target;

  private View zoomControlView;

  private View draggingView;

  private View directionView;

  private View questionMarkView;

  public MapStyleFragment_ViewBinding(final MapStyleFragment target, View source) {
    this.target = target;

    target.mSliderZoomLevel = Utils.findRequiredViewAsType(source, R.id.slider_zoom_level, "field 'mSliderZoomLevel'", Slider.class);
    View view;
    // Each switch view is bound as a field and also given a listener, so it is looked up once and
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toggle_zoom_control, "field 'mIvToggleZoomControl' and method 'onViewClicked'");
    target.mIvToggleZoomControl = Utils.castView(view, R.id.iv_toggle_zoom_control, "field 'mIvToggleZoomControl'", ImageView.class);
    zoomControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toggle_dragging, "field 'mIvToggleDragging' and method 'onViewClicked'");
    target.mIvToggleDragging = Utils.castView(view, R.id.iv_toggle_dragging, "field 'mIvToggleDragging'", ImageView.class);
    draggingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toggle_direction, "field 'mIvToggleDirection' and method 'onViewClicked'");
    target.mIvToggleDirection = Utils.castView(view, R.id.iv_toggle_direction, "field 'mIvToggleDirection'", ImageView.class);
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The question mark gets no field and only a listener. The view is kept so unbind can remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onViewClicked'");
    questionMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.mSliderZoomLevel = null;
    target.mIvToggleZoomControl = null;
    target.mIvToggleDragging = null;
    target.mIvToggleDirection = null;

    // Listeners are removed from the views themselves, so the views no longer hold listeners that
    // refer to the fragment.
    zoomControlView.setOnClickListener(null);
    zoomControlView = null;
    draggingView.setOnClickListener(null);
    draggingView = null;
    directionView.setOnClickListener(null);
    directionView = null;
    questionMarkView.setOnClickListener(null);
    questionMarkView = null;
  }
}
