/*
 * View binding for VideoCustomizePopup. The constructor finds eight required views by id in source
 * and assigns them to the target's fields. It also routes clicks on iv_done, through a debouncing
 * listener, to target.onViewClicked. unbind nulls those fields, removes the listener and drops the
 * target, so a second unbind throws.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public class VideoCustomizePopup_ViewBinding implements Unbinder {
  private VideoCustomizePopup target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View ivDoneView;

  @UiThread
  public VideoCustomizePopup_ViewBinding(VideoCustomizePopup target) {
    // The target itself serves as the view searched for ids, so its own hierarchy must contain
    // every bound id.
    this(target, target);
  }

  @UiThread
  public VideoCustomizePopup_ViewBinding(VideoCustomizePopup target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view
    // has another type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", Group.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mEtVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'mEtVideoUrl'", EditText.class);
    target.mRgVideoSource = Utils.findRequiredViewAsType(source, R.id.rg_video_source, "field 'mRgVideoSource'", RadioGroup.class);
    target.mTilVideoUrl = Utils.findRequiredViewAsType(source, R.id.til_video_url, "field 'mTilVideoUrl'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    ivDoneView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap calls onViewClicked once.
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
    VideoCustomizePopup target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mGroupContent = null;
    target.mViewStub = null;
    target.mEtVideoUrl = null;
    target.mRgVideoSource = null;
    target.mTilVideoUrl = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener and, through it, the popup.
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
  }
}
