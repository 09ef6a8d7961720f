/*
 * Provides the sync-products Model. Each get() resolves a SyncProductsModel from the injected
 * provider through the static provideInstance and passes it to the static proxy. The proxy calls
 * the module's provide method and null-checks the result, throwing a NullPointerException if the
 * module returns null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SyncProductsContract;
import com.meltetec.instabio.mvp.model.SyncProductsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncProductsModule_ProvideSyncProductsModelFactory implements Factory<SyncProductsContract.Model> {
  private final SyncProductsModule module;

  /**
   * Resolved on every get(); reuse of instances depends on how the provider was scoped.
   */
  private final Provider<SyncProductsModel> modelProvider;

  public SyncProductsModule_ProvideSyncProductsModelFactory(SyncProductsModule module,
      Provider<SyncProductsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SyncProductsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SyncProductsContract.Model provideInstance(SyncProductsModule module,
      Provider<SyncProductsModel> modelProvider) {
    // The concrete model is fetched before the module is invoked.
    return proxyProvideSyncProductsModel(module, modelProvider.get());
  }

  public static SyncProductsModule_ProvideSyncProductsModelFactory create(
      SyncProductsModule module, Provider<SyncProductsModel> modelProvider) {
    return new SyncProductsModule_ProvideSyncProductsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SyncProductsModule#provideSyncProductsModel(SyncProductsModel)}.
   */
  public static SyncProductsContract.Model proxyProvideSyncProductsModel(
      SyncProductsModule instance, SyncProductsModel model) {
    // Fails with a NullPointerException instead of returning a null Model.
    return Preconditions.checkNotNull(instance.provideSyncProductsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
