/*
 * Hands Dagger the image media library model. The model from the injected provider is passed to
 * the module's provide method, and the result is returned as the contract type. get,
 * provideInstance and proxyProvideImageMediaLibModel form the chain, and the provider is resolved
 * again on each get.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ImageMediaLibContract;
import com.meltetec.instabio.mvp.model.ImageMediaLibModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageMediaLibModule_ProvideImageMediaLibModelFactory implements Factory<ImageMediaLibContract.Model> {
  private final ImageMediaLibModule module;

  /**
   * Read only inside provideInstance, so the concrete model is not created until it is first
   * requested.
   */
  private final Provider<ImageMediaLibModel> modelProvider;

  public ImageMediaLibModule_ProvideImageMediaLibModelFactory(ImageMediaLibModule module,
      Provider<ImageMediaLibModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageMediaLibContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ImageMediaLibContract.Model provideInstance(ImageMediaLibModule module,
      Provider<ImageMediaLibModel> modelProvider) {
    return proxyProvideImageMediaLibModel(module, modelProvider.get());
  }

  public static ImageMediaLibModule_ProvideImageMediaLibModelFactory create(
      ImageMediaLibModule module, Provider<ImageMediaLibModel> modelProvider) {
    return new ImageMediaLibModule_ProvideImageMediaLibModelFactory(module, modelProvider);
  }

  public static ImageMediaLibContract.Model proxyProvideImageMediaLibModel(
      ImageMediaLibModule instance, ImageMediaLibModel model) {
    // A null from the module's provide method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideImageMediaLibModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
