/*
 * Binds an ImageCustomizePopup's views to its fields and wires two click handlers, implementing
 * ButterKnife's Unbinder so the bindings can be released. The constructor looks up each required
 * view in the source hierarchy, casts it and stores it on the target. The image and done views
 * also route clicks to the target's onViewClicked. Those two views are kept in fields so unbind
 * can detach their listeners, and unbind may run only once, after which the target's bound fields
 * are all null.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public class ImageCustomizePopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ImageCustomizePopup target;

  private View view329;

  private View view125;

  @UiThread
  public ImageCustomizePopup_ViewBinding(ImageCustomizePopup target) {
    // Uses the popup itself as the view hierarchy to search, so its layout must already be present
    // when this runs.
    this(target, target);
  }

  @UiThread
  public ImageCustomizePopup_ViewBinding(final ImageCustomizePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout without iv_image fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view329 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once; the clicked view is passed on so the target can
    // tell the image from the done button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtImageUrl = Utils.findRequiredViewAsType(source, R.id.et_image_url, "field 'mEtImageUrl'", EditText.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.cl_content_container, "field 'mContentView'", ConstraintLayout.class);
    target.mRgAction = Utils.findRequiredViewAsType(source, R.id.rg_click_action, "field 'mRgAction'", RadioGroup.class);
    target.mGroupAction = Utils.findRequiredViewAsType(source, R.id.group_action, "field 'mGroupAction'", Group.class);
    target.mGroupLogoToggle = Utils.findRequiredViewAsType(source, R.id.group_logo_toggle, "field 'mGroupLogoToggle'", Group.class);
    target.mIvLogoToggle = Utils.findRequiredViewAsType(source, R.id.iv_logo_toggle, "field 'mIvLogoToggle'", ImageView.class);
    target.mTvImageLabel = Utils.findRequiredViewAsType(source, R.id.tv_image_label, "field 'mTvImageLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "field 'mIvDone' and method 'onViewClicked'");
    target.mIvDone = Utils.castView(view, R.id.iv_done, "field 'mIvDone'", ImageView.class);
    view125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.mTilImageUrl = Utils.findRequiredViewAsType(source, R.id.til_image_url, "field 'mTilImageUrl'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCustomizePopup target = this.target;
    // A second unbind throws instead of repeating, because the target reference is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mEtImageUrl = null;
    target.mGroupLink = null;
    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mViewStub = null;
    target.mContentView = null;
    target.mRgAction = null;
    target.mGroupAction = null;
    target.mGroupLogoToggle = null;
    target.mIvLogoToggle = null;
    target.mTvImageLabel = null;
    target.mIvDone = null;
    target.mPbLoading = null;
    target.mTilImageUrl = null;

    // Removing the listeners drops the anonymous classes that hold the target, so these views no
    // longer keep the popup reachable.
    view329.setOnClickListener(null);
    view329 = null;
    view125.setOnClickListener(null);
    view125 = null;
  }
}
