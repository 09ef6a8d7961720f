/*
 * Turns a TikTokShopAuthManageModel from the injected provider into the
 * TikTokShopAuthManageContract.Model that Dagger injects, by way of the module's
 * provideTikTokShopAuthManageModel. create and the constructor only store the module and provider.
 * The work happens on each get, which runs provideInstance and then the null-checking proxy.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract;
import com.meltetec.instabio.mvp.model.TikTokShopAuthManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory implements Factory<TikTokShopAuthManageContract.Model> {
  private final TikTokShopAuthManageModule module;

  /**
   * Queried once per get, so reuse of the model depends on how this provider is scoped.
   */
  private final Provider<TikTokShopAuthManageModel> modelProvider;

  public TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory(
      TikTokShopAuthManageModule module, Provider<TikTokShopAuthManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopAuthManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopAuthManageContract.Model provideInstance(
      TikTokShopAuthManageModule module, Provider<TikTokShopAuthManageModel> modelProvider) {
    // This static form lets callers build the model without holding a factory.
    return proxyProvideTikTokShopAuthManageModel(module, modelProvider.get());
  }

  public static TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory create(
      TikTokShopAuthManageModule module, Provider<TikTokShopAuthManageModel> modelProvider) {
    return new TikTokShopAuthManageModule_ProvideTikTokShopAuthManageModelFactory(module, modelProvider);
  }

  public static TikTokShopAuthManageContract.Model proxyProvideTikTokShopAuthManageModel(
      TikTokShopAuthManageModule instance, TikTokShopAuthManageModel model) {
    // Rejects a null module result with NullPointerException, keeping the binding non-null.
    return Preconditions.checkNotNull(instance.provideTikTokShopAuthManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
