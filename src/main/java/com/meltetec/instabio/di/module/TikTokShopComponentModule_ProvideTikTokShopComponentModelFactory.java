/*
 * Creates the TikTok Shop component model for Dagger. Each get fetches a TikTokShopComponentModel
 * from modelProvider and lets the module's provideTikTokShopComponentModel return it as
 * TikTokShopComponentContract.Model. The static provideInstance and proxy methods carry the same
 * steps for callers that have the module and provider but no factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract;
import com.meltetec.instabio.mvp.model.TikTokShopComponentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopComponentModule_ProvideTikTokShopComponentModelFactory implements Factory<TikTokShopComponentContract.Model> {
  private final TikTokShopComponentModule module;

  /**
   * Source of the concrete model passed to the module; it is called once for each get.
   */
  private final Provider<TikTokShopComponentModel> modelProvider;

  public TikTokShopComponentModule_ProvideTikTokShopComponentModelFactory(
      TikTokShopComponentModule module, Provider<TikTokShopComponentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopComponentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopComponentContract.Model provideInstance(TikTokShopComponentModule module,
      Provider<TikTokShopComponentModel> modelProvider) {
    // The concrete model is fetched first and handed straight to the module method.
    return proxyProvideTikTokShopComponentModel(module, modelProvider.get());
  }

  public static TikTokShopComponentModule_ProvideTikTokShopComponentModelFactory create(
      TikTokShopComponentModule module, Provider<TikTokShopComponentModel> modelProvider) {
    return new TikTokShopComponentModule_ProvideTikTokShopComponentModelFactory(module, modelProvider);
  }

  public static TikTokShopComponentContract.Model proxyProvideTikTokShopComponentModel(
      TikTokShopComponentModule instance, TikTokShopComponentModel model) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideTikTokShopComponentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
