/*
 * Builds the thumbnail media library model for Dagger. get pulls a ThumbnailMediaLibModel from
 * modelProvider, passes it to the module's provideThumbnailMediaLibModel, and returns the module's
 * result as the contract type. The factory holds only the module and provider given to create or
 * the constructor, so whether the model is shared depends on that provider.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract;
import com.meltetec.instabio.mvp.model.ThumbnailMediaLibModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory implements Factory<ThumbnailMediaLibContract.Model> {
  private final ThumbnailMediaLibModule module;

  private final Provider<ThumbnailMediaLibModel> modelProvider;

  public ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory(
      ThumbnailMediaLibModule module, Provider<ThumbnailMediaLibModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThumbnailMediaLibContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ThumbnailMediaLibContract.Model provideInstance(ThumbnailMediaLibModule module,
      Provider<ThumbnailMediaLibModel> modelProvider) {
    // The provider is asked on every call, before the module method runs.
    return proxyProvideThumbnailMediaLibModel(module, modelProvider.get());
  }

  public static ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory create(
      ThumbnailMediaLibModule module, Provider<ThumbnailMediaLibModel> modelProvider) {
    return new ThumbnailMediaLibModule_ProvideThumbnailMediaLibModelFactory(module, modelProvider);
  }

  public static ThumbnailMediaLibContract.Model proxyProvideThumbnailMediaLibModel(
      ThumbnailMediaLibModule instance, ThumbnailMediaLibModel model) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideThumbnailMediaLibModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
