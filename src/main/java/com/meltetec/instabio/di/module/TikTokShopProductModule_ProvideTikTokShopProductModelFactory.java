/*
 * Produces the TikTok Shop product model for Dagger. get takes a TikTokShopProductModel from
 * modelProvider, passes it to the module's provideTikTokShopProductModel and returns the result as
 * TikTokShopProductContract.Model. The factory stores only the module and provider given to create
 * or the constructor.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductContract;
import com.meltetec.instabio.mvp.model.TikTokShopProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopProductModule_ProvideTikTokShopProductModelFactory implements Factory<TikTokShopProductContract.Model> {
  private final TikTokShopProductModule module;

  /**
   * Called once per get, so any sharing of the model instance comes from this provider's own
   * scope.
   */
  private final Provider<TikTokShopProductModel> modelProvider;

  public TikTokShopProductModule_ProvideTikTokShopProductModelFactory(
      TikTokShopProductModule module, Provider<TikTokShopProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopProductContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopProductContract.Model provideInstance(TikTokShopProductModule module,
      Provider<TikTokShopProductModel> modelProvider) {
    // The provider runs before the module method, so errors building the model appear first.
    return proxyProvideTikTokShopProductModel(module, modelProvider.get());
  }

  public static TikTokShopProductModule_ProvideTikTokShopProductModelFactory create(
      TikTokShopProductModule module, Provider<TikTokShopProductModel> modelProvider) {
    return new TikTokShopProductModule_ProvideTikTokShopProductModelFactory(module, modelProvider);
  }

  public static TikTokShopProductContract.Model proxyProvideTikTokShopProductModel(
      TikTokShopProductModule instance, TikTokShopProductModel model) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
