/*
 * Attaches a click listener to each of five image views: rotate, linear preview, radial preview,
 * start color and end color. Every listener forwards to the fragment's one onViewClicked method
 * and passes the clicked view as the argument. No fields are assigned on the fragment; the views
 * are kept here only so unbind can detach the listeners. unbind drops the fragment reference and
 * clears all five, and calling it a second time throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public final class BioLinkCardBgFragment_ViewBinding implements Unbinder {
  private BioLinkCardBgFragment target;

  private View ivRotate;

  private View ivLinearPreview;

  private View ivRadialPreview;

  private View ivStartColor;

  private View ivEndColor;

  /**
   * Each lookup is required, so a layout that lacks any of these five IDs makes construction fail
   * at that lookup.
   */
  public BioLinkCardBgFragment_ViewBinding(final BioLinkCardBgFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rotate, "method 'onViewClicked'");
    ivRotate = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so one gesture produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_linear_preview, "method 'onViewClicked'");
    ivLinearPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_radial_preview, "method 'onViewClicked'");
    ivRadialPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_color, "method 'onViewClicked'");
    ivStartColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_color, "method 'onViewClicked'");
    ivEndColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After the first call target is null, which makes a repeated unbind throw instead of calling
    // setOnClickListener on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // fragment reachable.
    ivRotate.setOnClickListener(null);
    ivRotate = null;
    ivLinearPreview.setOnClickListener(null);
    ivLinearPreview = null;
    ivRadialPreview.setOnClickListener(null);
    ivRadialPreview = null;
    ivStartColor.setOnClickListener(null);
    ivStartColor = null;
    ivEndColor.setOnClickListener(null);
    ivEndColor = null;
  }
}
