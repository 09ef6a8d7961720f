/*
 * Connects the close, PayPal and Stripe views of AddPaymentProviderPopup to its onViewClicked
 * switch, which tells them apart by id. Each view is looked up under the source as a required
 * view, so a missing id fails at construction with a message naming onViewClicked. unbind clears
 * the three listeners and references, and it throws if called a second time.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class AddPaymentProviderPopup_ViewBinding implements Unbinder {
  private AddPaymentProviderPopup target;

  private View ivClose;

  private View tvPaypal;

  private View tvStripe;

  public AddPaymentProviderPopup_ViewBinding(AddPaymentProviderPopup target) {
    this(target, target);
  }

  public AddPaymentProviderPopup_ViewBinding(final AddPaymentProviderPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two popups
    // or start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paypal, "method 'onViewClicked'");
    tvPaypal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stripe, "method 'onViewClicked'");
    tvStripe = view;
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
    AddPaymentProviderPopup target = this.target;
    // Setting target to null first means any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
    tvPaypal.setOnClickListener(null);
    tvPaypal = null;
    tvStripe.setOnClickListener(null);
    tvStripe = null;
  }
}
