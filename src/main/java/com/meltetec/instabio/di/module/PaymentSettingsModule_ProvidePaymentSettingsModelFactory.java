/*
 * Supplies PaymentSettingsContract.Model to the injection graph. Each get() pulls a
 * PaymentSettingsModel from modelProvider, passes it to module.providePaymentSettingsModel, and
 * returns the result only if it is non-null. create builds the factory, and the static proxy runs
 * the provision step directly.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PaymentSettingsContract;
import com.meltetec.instabio.mvp.model.PaymentSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSettingsModule_ProvidePaymentSettingsModelFactory implements Factory<PaymentSettingsContract.Model> {
  private final PaymentSettingsModule module;

  /**
   * Called once per get(), so the factory holds no model itself; sharing or recreating the model
   * is decided by this provider.
   */
  private final Provider<PaymentSettingsModel> modelProvider;

  public PaymentSettingsModule_ProvidePaymentSettingsModelFactory(PaymentSettingsModule module,
      Provider<PaymentSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentSettingsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PaymentSettingsContract.Model provideInstance(PaymentSettingsModule module,
      Provider<PaymentSettingsModel> modelProvider) {
    // The argument is evaluated first, so an exception from building the model is thrown before
    // the module method is entered.
    return proxyProvidePaymentSettingsModel(module, modelProvider.get());
  }

  public static PaymentSettingsModule_ProvidePaymentSettingsModelFactory create(
      PaymentSettingsModule module, Provider<PaymentSettingsModel> modelProvider) {
    return new PaymentSettingsModule_ProvidePaymentSettingsModelFactory(module, modelProvider);
  }

  public static PaymentSettingsContract.Model proxyProvidePaymentSettingsModel(
      PaymentSettingsModule instance, PaymentSettingsModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // hands back null.
    return Preconditions.checkNotNull(instance.providePaymentSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
