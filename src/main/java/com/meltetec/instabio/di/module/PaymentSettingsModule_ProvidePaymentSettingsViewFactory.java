/*
 * Supplies PaymentSettingsContract.View by calling module.providePaymentSettingsView on each
 * get(). The stored module is the only state this factory keeps.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PaymentSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSettingsModule_ProvidePaymentSettingsViewFactory implements Factory<PaymentSettingsContract.View> {
  private final PaymentSettingsModule module;

  public PaymentSettingsModule_ProvidePaymentSettingsViewFactory(PaymentSettingsModule module) {
    this.module = module;
  }

  @Override
  public PaymentSettingsContract.View get() {
    return provideInstance(module);
  }

  public static PaymentSettingsContract.View provideInstance(PaymentSettingsModule module) {
    // Shared by get() and direct static callers, so both paths apply the same null check below.
    return proxyProvidePaymentSettingsView(module);
  }

  public static PaymentSettingsModule_ProvidePaymentSettingsViewFactory create(
      PaymentSettingsModule module) {
    return new PaymentSettingsModule_ProvidePaymentSettingsViewFactory(module);
  }

  public static PaymentSettingsContract.View proxyProvidePaymentSettingsView(
      PaymentSettingsModule instance) {
    // A null view from the module method ends here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePaymentSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
