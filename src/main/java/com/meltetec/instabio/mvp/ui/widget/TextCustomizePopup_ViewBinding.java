/*
 * Connects a TextCustomizePopup to its layout: it looks up the required views by id, assigns them
 * to the popup's fields and routes clicks on the done button to onViewClicked. unbind undoes the
 * field assignments and removes the click listener.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class TextCustomizePopup_ViewBinding implements Unbinder {
  private TextCustomizePopup target;

  /**
   * Held so that unbind can remove the click listener from the done button.
   */
  private View view7f0a047a;

  /**
   * Uses the popup itself as the root the views are searched in.
   */
  public TextCustomizePopup_ViewBinding(TextCustomizePopup target) {
    this(target, target);
  }

  /**
   * Each required lookup throws when its view is missing or of the wrong type; the quoted strings
   * name the field or method in that error.
   */
  public TextCustomizePopup_ViewBinding(final TextCustomizePopup target, View source) {
    this.target = target;

    View view;
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub_text_style, "field 'mViewStub'", ViewStub.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbContent = Utils.findRequiredViewAsType(source, R.id.rb_content, "field 'mRbContent'", RadioButton.class);
    target.mRbStyle = Utils.findRequiredViewAsType(source, R.id.rb_style, "field 'mRbStyle'", RadioButton.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", Group.class);
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onViewClicked'");
    view7f0a047a = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  /**
   * May run only once: a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    TextCustomizePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
    target.mRadioGroup = null;
    target.mRbContent = null;
    target.mRbStyle = null;
    target.mGroupContent = null;
    target.mEtText = null;

    // Removing the listener releases the hold the done button's click handler has on the popup.
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
  }
}
