/*
 * Dagger factory for StoreInfoEditContract.Model. get calls the static provideInstance, which
 * obtains a StoreInfoEditModel from modelProvider and passes it to the module's
 * provideStoreInfoEditModel through proxyProvideStoreInfoEditModel. A null result is rejected
 * there with the message shown. The factory keeps only the module and the provider.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.StoreInfoEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreInfoEditModule_ProvideStoreInfoEditModelFactory implements Factory<StoreInfoEditContract.Model> {
  private final StoreInfoEditModule module;

  private final Provider<StoreInfoEditModel> modelProvider;

  public StoreInfoEditModule_ProvideStoreInfoEditModelFactory(StoreInfoEditModule module,
      Provider<StoreInfoEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreInfoEditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StoreInfoEditContract.Model provideInstance(StoreInfoEditModule module,
      Provider<StoreInfoEditModel> modelProvider) {
    // The provider is asked again on each call and the factory caches nothing, so any sharing of
    // the model instance comes from the provider's own scoping.
    return proxyProvideStoreInfoEditModel(module, modelProvider.get());
  }

  public static StoreInfoEditModule_ProvideStoreInfoEditModelFactory create(StoreInfoEditModule module,
      Provider<StoreInfoEditModel> modelProvider) {
    return new StoreInfoEditModule_ProvideStoreInfoEditModelFactory(module, modelProvider);
  }

  public static StoreInfoEditContract.Model proxyProvideStoreInfoEditModel(StoreInfoEditModule instance,
      StoreInfoEditModel model) {
    // provideStoreInfoEditModel returns its argument unchanged, so this check fails only when the
    // provider yields null.
    return Preconditions.checkNotNull(instance.provideStoreInfoEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
