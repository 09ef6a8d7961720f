/*
 * Finds the views of ColorChildFragment in the inflated layout and assigns twelve fields: two
 * lists, five clickable images, a label, a switch image, a group and two selection marks. Each of
 * the five clickable images routes its clicks to the fragment's single onViewClicked, which
 * receives the clicked view to tell them apart. unbind nulls every field and detaches all five
 * listeners; it may run only once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ColorChildFragment_ViewBinding implements Unbinder {
  private ColorChildFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are already null.
   */
  private View ivRotateView;
  private View ivStartColorView;
  private View ivEndColorView;
  private View ivLinearPreviewView;
  private View ivRadialPreviewView;

  public ColorChildFragment_ViewBinding(final ColorChildFragment target, View source) {
    this.target = target;

    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mColorRv'", RecyclerView.class);
    target.mGradientRv = Utils.findRequiredViewAsType(source, R.id.rv_gradients, "field 'mGradientRv'", RecyclerView.class);
    // Reused for each clickable view. It is fetched untyped so the listener can be set, then cast
    // into the fragment's field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'mIvRotate' and method 'onViewClicked'");
    target.mIvRotate = Utils.castView(view, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    ivRotateView = view;
    // The debouncing listener suppresses a rapid repeat click before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need lookup, because no click handler is attached to them.
    target.mTvGradientLabel = Utils.findRequiredViewAsType(source, R.id.tv_gradient_label, "field 'mTvGradientLabel'", TextView.class);
    target.mIvGradientSwitch = Utils.findRequiredViewAsType(source, R.id.iv_gradient_switch, "field 'mIvGradientSwitch'", ImageView.class);
    target.mGroupGradient = Utils.findRequiredViewAsType(source, R.id.group_gradient, "field 'mGroupGradient'", Group.class);
    // The start colour, end colour and both gradient previews follow the same pattern as the
    // rotate button, and all of them share onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_start_color, "field 'mIvStartColor' and method 'onViewClicked'");
    target.mIvStartColor = Utils.castView(view, R.id.iv_start_color, "field 'mIvStartColor'", ImageView.class);
    ivStartColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_color, "field 'mIvEndColor' and method 'onViewClicked'");
    target.mIvEndColor = Utils.castView(view, R.id.iv_end_color, "field 'mIvEndColor'", ImageView.class);
    ivEndColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_linear_preview, "field 'mIvLinearPreview' and method 'onViewClicked'");
    target.mIvLinearPreview = Utils.castView(view, R.id.iv_linear_preview, "field 'mIvLinearPreview'", ImageView.class);
    ivLinearPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_radial_preview, "field 'mIvRadialPreview' and method 'onViewClicked'");
    target.mIvRadialPreview = Utils.castView(view, R.id.iv_radial_preview, "field 'mIvRadialPreview'", ImageView.class);
    ivRadialPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all twelve ids.
    target.mIvLinearSelected = Utils.findRequiredViewAsType(source, R.id.iv_linear_selected, "field 'mIvLinearSelected'", ImageView.class);
    target.mIvRadialSelected = Utils.findRequiredViewAsType(source, R.id.iv_radial_selected, "field 'mIvRadialSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorChildFragment target = this.target;
    // A second unbind throws, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its layout is gone.
    target.mColorRv = null;
    target.mGradientRv = null;
    target.mIvRotate = null;
    target.mTvGradientLabel = null;
    target.mIvGradientSwitch = null;
    target.mGroupGradient = null;
    target.mIvStartColor = null;
    target.mIvEndColor = null;
    target.mIvLinearPreview = null;
    target.mIvRadialPreview = null;
    target.mIvLinearSelected = null;
    target.mIvRadialSelected = null;

    // Detaching the listeners breaks the link from the views back to the fragment, since each
    // anonymous listener holds the target. The kept references are dropped afterwards.
    ivRotateView.setOnClickListener(null);
    ivRotateView = null;
    ivStartColorView.setOnClickListener(null);
    ivStartColorView = null;
    ivEndColorView.setOnClickListener(null);
    ivEndColorView = null;
    ivLinearPreviewView.setOnClickListener(null);
    ivLinearPreviewView = null;
    ivRadialPreviewView.setOnClickListener(null);
    ivRadialPreviewView = null;
  }
}
