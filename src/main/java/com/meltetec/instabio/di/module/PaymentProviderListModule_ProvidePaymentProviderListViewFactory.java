/*
 * Supplies PaymentProviderListContract.View by delegating every get() to
 * module.providePaymentProviderListView. The factory has no inputs beyond the module object it was
 * constructed with.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PaymentProviderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProviderListModule_ProvidePaymentProviderListViewFactory implements Factory<PaymentProviderListContract.View> {
  private final PaymentProviderListModule module;

  public PaymentProviderListModule_ProvidePaymentProviderListViewFactory(
      PaymentProviderListModule module) {
    this.module = module;
  }

  @Override
  public PaymentProviderListContract.View get() {
    return provideInstance(module);
  }

  public static PaymentProviderListContract.View provideInstance(PaymentProviderListModule module) {
    // The static path exists so the same provision step can run without a factory instance; get()
    // simply routes through here.
    return proxyProvidePaymentProviderListView(module);
  }

  public static PaymentProviderListModule_ProvidePaymentProviderListViewFactory create(
      PaymentProviderListModule module) {
    return new PaymentProviderListModule_ProvidePaymentProviderListViewFactory(module);
  }

  public static PaymentProviderListContract.View proxyProvidePaymentProviderListView(
      PaymentProviderListModule instance) {
    // A null view from the module is turned into a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.providePaymentProviderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
