/*
 * Connects CoverCustomizeBottomPopup's annotated fields to views found under a source view and
 * sends clicks on the image and done views to onViewClicked. The constructor looks up each
 * required view and throws with the quoted field description if one is missing or has the wrong
 * type. unbind clears the fields and click listeners and may run only once per binding.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class CoverCustomizeBottomPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CoverCustomizeBottomPopup target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewIvImage;

  private View viewIvDone;

  @UiThread
  public CoverCustomizeBottomPopup_ViewBinding(CoverCustomizeBottomPopup target) {
    // The popup is itself a View, so it serves as both target and lookup root.
    this(target, target);
  }

  @UiThread
  public CoverCustomizeBottomPopup_ViewBinding(final CoverCustomizeBottomPopup target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mGroupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'mGroupLink'", Group.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.cl_content_container, "field 'mContentView'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    viewIvImage = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap on done fires one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLinkUrl = Utils.findRequiredViewAsType(source, R.id.et_link_url, "field 'mEtLinkUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    viewIvDone = view;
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
    CoverCustomizeBottomPopup target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mViewStub = null;
    target.mGroupLink = null;
    target.mContentView = null;
    target.mIvImage = null;
    target.mEtLinkUrl = null;

    // Removing the listeners drops their references to the popup.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvDone.setOnClickListener(null);
    viewIvDone = null;
  }
}
