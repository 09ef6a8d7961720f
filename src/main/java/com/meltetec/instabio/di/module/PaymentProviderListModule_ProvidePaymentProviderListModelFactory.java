/*
 * Supplies PaymentProviderListContract.Model for injection. On each get(), the factory takes a
 * PaymentProviderListModel from modelProvider and hands it to the module's provide method. It
 * returns whatever that method gives back, failing if it is null. create and the static proxy
 * expose the same two steps without needing an instance of this factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PaymentProviderListContract;
import com.meltetec.instabio.mvp.model.PaymentProviderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentProviderListModule_ProvidePaymentProviderListModelFactory implements Factory<PaymentProviderListContract.Model> {
  private final PaymentProviderListModule module;

  /**
   * Resolved afresh on each get(); this factory does no caching of its own, so reuse depends
   * entirely on the provider passed in.
   */
  private final Provider<PaymentProviderListModel> modelProvider;

  public PaymentProviderListModule_ProvidePaymentProviderListModelFactory(
      PaymentProviderListModule module, Provider<PaymentProviderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentProviderListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PaymentProviderListContract.Model provideInstance(PaymentProviderListModule module,
      Provider<PaymentProviderListModel> modelProvider) {
    // Java evaluates modelProvider.get() before the module method runs, so any failure while
    // building the model surfaces here rather than inside the module.
    return proxyProvidePaymentProviderListModel(module, modelProvider.get());
  }

  public static PaymentProviderListModule_ProvidePaymentProviderListModelFactory create(
      PaymentProviderListModule module, Provider<PaymentProviderListModel> modelProvider) {
    return new PaymentProviderListModule_ProvidePaymentProviderListModelFactory(module, modelProvider);
  }

  public static PaymentProviderListContract.Model proxyProvidePaymentProviderListModel(
      PaymentProviderListModule instance, PaymentProviderListModel model) {
    // Guards the non-null contract: a null from providePaymentProviderListModel becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentProviderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
