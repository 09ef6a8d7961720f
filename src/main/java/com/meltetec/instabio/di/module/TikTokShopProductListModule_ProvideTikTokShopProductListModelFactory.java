/*
 * Supplies TikTokShopProductListContract.Model to Dagger by fetching a TikTokShopProductListModel
 * from modelProvider and passing it to the module's provideTikTokShopProductListModel. The
 * constructor and create store the two dependencies. get, provideInstance and the proxy then run
 * in sequence, with the null check last.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract;
import com.meltetec.instabio.mvp.model.TikTokShopProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopProductListModule_ProvideTikTokShopProductListModelFactory implements Factory<TikTokShopProductListContract.Model> {
  private final TikTokShopProductListModule module;

  /**
   * Provider of the concrete product list model; it is asked on each get rather than once at
   * construction.
   */
  private final Provider<TikTokShopProductListModel> modelProvider;

  public TikTokShopProductListModule_ProvideTikTokShopProductListModelFactory(
      TikTokShopProductListModule module, Provider<TikTokShopProductListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopProductListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopProductListContract.Model provideInstance(
      TikTokShopProductListModule module, Provider<TikTokShopProductListModel> modelProvider) {
    // Fetching from the provider here, not in the constructor, defers building the model until it
    // is requested.
    return proxyProvideTikTokShopProductListModel(module, modelProvider.get());
  }

  public static TikTokShopProductListModule_ProvideTikTokShopProductListModelFactory create(
      TikTokShopProductListModule module, Provider<TikTokShopProductListModel> modelProvider) {
    return new TikTokShopProductListModule_ProvideTikTokShopProductListModelFactory(module, modelProvider);
  }

  public static TikTokShopProductListContract.Model proxyProvideTikTokShopProductListModel(
      TikTokShopProductListModule instance, TikTokShopProductListModel model) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
