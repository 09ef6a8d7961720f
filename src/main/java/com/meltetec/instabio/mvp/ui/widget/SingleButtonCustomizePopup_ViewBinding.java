/*
 * Binds the views of a SingleButtonCustomizePopup into its fields and routes clicks on iv_done to
 * its onViewClicked, then undoes all of it in unbind. Construction looks up eight views by id
 * under a source view and assigns them straight into the target's fields. unbind nulls those
 * fields, detaches the click listener, and may run only once.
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

public class SingleButtonCustomizePopup_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already released.
   */
  private SingleButtonCustomizePopup target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewIvDone;

  @UiThread
  public SingleButtonCustomizePopup_ViewBinding(SingleButtonCustomizePopup target) {
    // The popup is itself a View, so it serves as the root that the lookups search.
    this(target, target);
  }

  @UiThread
  public SingleButtonCustomizePopup_ViewBinding(final SingleButtonCustomizePopup target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type; the
    // quoted text names the field in that error.
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub_button_style, "field 'mViewStub'", ViewStub.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", Group.class);
    target.mEtButtonTitle = Utils.findRequiredViewAsType(source, R.id.et_button_text, "field 'mEtButtonTitle'", EditText.class);
    target.mEtButtonLink = Utils.findRequiredViewAsType(source, R.id.et_button_link, "field 'mEtButtonLink'", EditText.class);
    target.mTilButtonLink = Utils.findRequiredViewAsType(source, R.id.til_button_link, "field 'mTilButtonLink'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    viewIvDone = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap calls onViewClicked once.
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
    SingleButtonCustomizePopup target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mGroupContent = null;
    target.mEtButtonTitle = null;
    target.mEtButtonLink = null;
    target.mTilButtonLink = null;

    // Removing the listener drops the view's reference back to the target.
    viewIvDone.setOnClickListener(null);
    viewIvDone = null;
  }
}
