/*
 * Connects the two option views of AddBuyButtonBottomPopup to its onViewClicked method. The
 * constructor finds each view by id under the source view, keeps a reference to it and attaches a
 * debouncing click listener. unbind removes both listeners and drops every reference. unbind may
 * run only once, because a second call finds target already null and throws.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class AddBuyButtonBottomPopup_ViewBinding implements Unbinder {
  private AddBuyButtonBottomPopup target;

  private View tvNewButton;

  private View tvHistory;

  public AddBuyButtonBottomPopup_ViewBinding(AddBuyButtonBottomPopup target) {
    // The popup is itself a View, so it serves both as the target and as the root searched for the
    // ids.
    this(target, target);
  }

  public AddBuyButtonBottomPopup_ViewBinding(final AddBuyButtonBottomPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_button, "method 'onViewClicked'");
    tvNewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    tvHistory = view;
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
    AddBuyButtonBottomPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvNewButton.setOnClickListener(null);
    tvNewButton = null;
    tvHistory.setOnClickListener(null);
    tvHistory = null;
  }
}
