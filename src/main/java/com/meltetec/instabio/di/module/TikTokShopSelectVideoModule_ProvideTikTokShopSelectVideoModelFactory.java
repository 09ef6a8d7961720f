/*
 * Creates TikTokShopSelectVideoContract.Model for Dagger from a TikTokShopSelectVideoModel
 * obtained through modelProvider and passed through the module's
 * provideTikTokShopSelectVideoModel. create or the constructor records the module and provider.
 * Each get then runs provideInstance, which fetches the model and calls the null-checking proxy.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract;
import com.meltetec.instabio.mvp.model.TikTokShopSelectVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoModelFactory implements Factory<TikTokShopSelectVideoContract.Model> {
  private final TikTokShopSelectVideoModule module;

  /**
   * Asked for a model on every get, so the factory itself never holds a model instance.
   */
  private final Provider<TikTokShopSelectVideoModel> modelProvider;

  public TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoModelFactory(
      TikTokShopSelectVideoModule module, Provider<TikTokShopSelectVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopSelectVideoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopSelectVideoContract.Model provideInstance(
      TikTokShopSelectVideoModule module,
      Provider<TikTokShopSelectVideoModel> modelProvider) {
    // modelProvider.get() is evaluated before the proxy call, so the module receives a model that
    // is already built.
    return proxyProvideTikTokShopSelectVideoModel(module, modelProvider.get());
  }

  public static TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoModelFactory create(
      TikTokShopSelectVideoModule module, Provider<TikTokShopSelectVideoModel> modelProvider) {
    return new TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoModelFactory(module, modelProvider);
  }

  public static TikTokShopSelectVideoContract.Model proxyProvideTikTokShopSelectVideoModel(
      TikTokShopSelectVideoModule instance, TikTokShopSelectVideoModel model) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideTikTokShopSelectVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
