/*
 * Supplies PurchaseContract.Model by resolving a PurchaseModel from modelProvider and passing it
 * to PurchaseModule.providePurchaseModel, which returns it as the contract type. get,
 * provideInstance and proxyProvidePurchaseModel form one chain, and the static forms allow use
 * without a factory instance. This class keeps nothing between calls, so each get reaches the
 * provider again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PurchaseContract;
import com.meltetec.instabio.mvp.model.PurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePurchaseModelFactory implements Factory<PurchaseContract.Model> {
  private final PurchaseModule module;

  private final Provider<PurchaseModel> modelProvider;

  public PurchaseModule_ProvidePurchaseModelFactory(PurchaseModule module,
      Provider<PurchaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PurchaseContract.Model provideInstance(PurchaseModule module,
      Provider<PurchaseModel> modelProvider) {
    return proxyProvidePurchaseModel(module, modelProvider.get());
  }

  public static PurchaseModule_ProvidePurchaseModelFactory create(PurchaseModule module,
      Provider<PurchaseModel> modelProvider) {
    return new PurchaseModule_ProvidePurchaseModelFactory(module, modelProvider);
  }

  public static PurchaseContract.Model proxyProvidePurchaseModel(PurchaseModule instance,
      PurchaseModel model) {
    // A null result fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePurchaseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
