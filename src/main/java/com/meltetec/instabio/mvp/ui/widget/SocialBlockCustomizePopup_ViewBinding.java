/*
 * Connects the popup's annotated fields to the views of its layout and routes taps on the Done
 * button to onViewClicked. unbind() then clears all of them again, and it may run only once per
 * binding.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public class SocialBlockCustomizePopup_ViewBinding implements Unbinder {
  private SocialBlockCustomizePopup target;

  /**
   * Keeps the Done view so unbind can remove its click listener.
   */
  private View view7f0a047a;

  @UiThread
  public SocialBlockCustomizePopup_ViewBinding(SocialBlockCustomizePopup target) {
    // The popup is itself a View, so it serves as both the target and the root to search for
    // views.
    this(target, target);
  }

  @UiThread
  public SocialBlockCustomizePopup_ViewBinding(SocialBlockCustomizePopup target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has a different type.
    target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mRgStyle'", RadioGroup.class);
    target.mRgCorner = Utils.findRequiredViewAsType(source, R.id.rg_corner, "field 'mRgCorner'", RadioGroup.class);
    target.mSocialColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel_social, "field 'mSocialColorPanel'", CustomColorPanel.class);
    target.mGroupColor = Utils.findRequiredViewAsType(source, R.id.group_color, "field 'mGroupColor'", Group.class);
    target.mGroupCorner = Utils.findRequiredViewAsType(source, R.id.group_corner, "field 'mGroupCorner'", Group.class);
    target.mRgAlign = Utils.findRequiredViewAsType(source, R.id.rg_align, "field 'mRgAlign'", RadioGroup.class);
    target.mSliderMargin = Utils.findRequiredViewAsType(source, R.id.margin_slider, "field 'mSliderMargin'", Slider.class);
    target.mGroupAlignment = Utils.findRequiredViewAsType(source, R.id.group_alignment, "field 'mGroupAlignment'", Group.class);
    target.mGroupMargin = Utils.findRequiredViewAsType(source, R.id.group_margin, "field 'mGroupMargin'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    view7f0a047a = view;
    // The debouncing listener ignores a rapid second tap, so one quick double tap does not start
    // two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialBlockCustomizePopup target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgStyle = null;
    target.mRgCorner = null;
    target.mSocialColorPanel = null;
    target.mGroupColor = null;
    target.mGroupCorner = null;
    target.mRgAlign = null;
    target.mSliderMargin = null;
    target.mGroupAlignment = null;
    target.mGroupMargin = null;

    // Removing the listener drops its reference to the popup along with the view field.
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
  }
}
