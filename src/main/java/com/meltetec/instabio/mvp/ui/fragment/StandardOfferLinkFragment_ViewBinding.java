/*
 * Connects StandardOfferLinkFragment to its layout. The constructor finds the radio group, the
 * short link text and the long link field by id, each required and type-checked, and stores them
 * in the fragment's fields. It also puts a debouncing click listener on the copy icon that calls
 * onViewClicked. unbind clears the fields and the listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class StandardOfferLinkFragment_ViewBinding implements Unbinder {
  private StandardOfferLinkFragment target;

  private View ivCopyView;

  @UiThread
  public StandardOfferLinkFragment_ViewBinding(final StandardOfferLinkFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvShortLink = Utils.findRequiredViewAsType(source, R.id.tv_short_link, "field 'mTvShortLink'", TextView.class);
    target.mEtLongLink = Utils.findRequiredViewAsType(source, R.id.et_long_link, "field 'mEtLongLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyView = view;
    // The debouncing listener drops rapid repeat taps, so one burst copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardOfferLinkFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mTvShortLink = null;
    target.mEtLongLink = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
