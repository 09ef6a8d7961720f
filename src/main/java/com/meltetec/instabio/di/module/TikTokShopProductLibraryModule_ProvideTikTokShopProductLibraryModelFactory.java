/*
 * Supplies the TikTok shop product library Model contract by passing a
 * TikTokShopProductLibraryModel from the given provider into the module's provide method. get,
 * provideInstance and the proxy method form one chain, and create only calls the constructor.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract;
import com.meltetec.instabio.mvp.model.TikTokShopProductLibraryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory implements Factory<TikTokShopProductLibraryContract.Model> {
  private final TikTokShopProductLibraryModule module;

  private final Provider<TikTokShopProductLibraryModel> modelProvider;

  public TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory(
    TikTokShopProductLibraryModule module,
    Provider<TikTokShopProductLibraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokShopProductLibraryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokShopProductLibraryContract.Model provideInstance(
      TikTokShopProductLibraryModule module,
      Provider<TikTokShopProductLibraryModel> modelProvider) {
    // Calls modelProvider.get() on every invocation, so whether instances are shared depends on
    // that provider.
    return proxyProvideTikTokShopProductLibraryModel(module, modelProvider.get());
  }

  public static TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory create(
      TikTokShopProductLibraryModule module,
      Provider<TikTokShopProductLibraryModel> modelProvider) {
    return new TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryModelFactory(module, modelProvider);
  }

  public static TikTokShopProductLibraryContract.Model proxyProvideTikTokShopProductLibraryModel(
      TikTokShopProductLibraryModule instance,
      TikTokShopProductLibraryModel model) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductLibraryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
