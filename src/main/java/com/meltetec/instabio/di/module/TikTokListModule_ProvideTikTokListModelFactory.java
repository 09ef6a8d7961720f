/*
 * Produces the TikTok list model for Dagger by taking a TikTokListModel from the injected provider
 * and passing it through the module's provideTikTokListModel. The instance method get and the
 * static provideInstance share one path, which ends in a null check on the module's result.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokListContract;
import com.meltetec.instabio.mvp.model.TikTokListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokListModule_ProvideTikTokListModelFactory implements Factory<TikTokListContract.Model> {
  private final TikTokListModule module;

  private final Provider<TikTokListModel> modelProvider;

  public TikTokListModule_ProvideTikTokListModelFactory(TikTokListModule module,
      Provider<TikTokListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TikTokListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TikTokListContract.Model provideInstance(TikTokListModule module,
      Provider<TikTokListModel> modelProvider) {
    // modelProvider.get() runs first, so any failure building the concrete model surfaces before
    // the module is consulted.
    return proxyProvideTikTokListModel(module, modelProvider.get());
  }

  public static TikTokListModule_ProvideTikTokListModelFactory create(TikTokListModule module,
      Provider<TikTokListModel> modelProvider) {
    return new TikTokListModule_ProvideTikTokListModelFactory(module, modelProvider);
  }

  public static TikTokListContract.Model proxyProvideTikTokListModel(TikTokListModule instance,
      TikTokListModel model) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTikTokListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
