/*
 * Looks up the fragment's five ID inputs, radio group, short-link label and long-link input in the
 * given view tree and assigns them to the fragment's fields. It then routes clicks on the apply
 * button and the copy icon to the fragment's single onViewClicked handler, passing the clicked
 * view. The constructor needs an already inflated layout, because every lookup is required and
 * fails on a missing view. unbind reverses all of this by clearing the fields and detaching both
 * listeners, and it works once per binding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class AdvanceOfferLinkFragment_ViewBinding implements Unbinder {
  private AdvanceOfferLinkFragment target;

  /**
   * Held only so unbind can remove the listener that was installed on it.
   */
  private View btnApply;

  private View ivCopy;

  public AdvanceOfferLinkFragment_ViewBinding(final AdvanceOfferLinkFragment target,
      View source) {
    this.target = target;

    target.mEtId1 = Utils.findRequiredViewAsType(source, R.id.et_id1, "field 'mEtId1'", EditText.class);
    target.mEtId2 = Utils.findRequiredViewAsType(source, R.id.et_id2, "field 'mEtId2'", EditText.class);
    target.mEtId3 = Utils.findRequiredViewAsType(source, R.id.et_id3, "field 'mEtId3'", EditText.class);
    target.mEtId4 = Utils.findRequiredViewAsType(source, R.id.et_id4, "field 'mEtId4'", EditText.class);
    target.mEtId5 = Utils.findRequiredViewAsType(source, R.id.et_id5, "field 'mEtId5'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvShortLink = Utils.findRequiredViewAsType(source, R.id.tv_short_link, "field 'mTvShortLink'", TextView.class);
    target.mEtLongLink = Utils.findRequiredViewAsType(source, R.id.et_long_link, "field 'mEtLongLink'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    btnApply = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has run its re-enable
    // step, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceOfferLinkFragment target = this.target;
    // this.target is cleared just below, so a second unbind call fails here instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtId1 = null;
    target.mEtId2 = null;
    target.mEtId3 = null;
    target.mEtId4 = null;
    target.mEtId5 = null;
    target.mRadioGroup = null;
    target.mTvShortLink = null;
    target.mEtLongLink = null;

    // Removing the listeners cuts the path from the views back to the fragment, which each
    // anonymous listener holds through the captured target.
    btnApply.setOnClickListener(null);
    btnApply = null;
    ivCopy.setOnClickListener(null);
    ivCopy = null;
  }
}
