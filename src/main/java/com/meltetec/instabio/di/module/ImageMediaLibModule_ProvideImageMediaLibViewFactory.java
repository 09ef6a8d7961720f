/*
 * Hands Dagger the image media library view. get calls provideInstance, which calls the proxy
 * method to ask the stored module for its view on each request.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ImageMediaLibContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageMediaLibModule_ProvideImageMediaLibViewFactory implements Factory<ImageMediaLibContract.View> {
  private final ImageMediaLibModule module;

  public ImageMediaLibModule_ProvideImageMediaLibViewFactory(ImageMediaLibModule module) {
    this.module = module;
  }

  @Override
  public ImageMediaLibContract.View get() {
    return provideInstance(module);
  }

  public static ImageMediaLibContract.View provideInstance(ImageMediaLibModule module) {
    return proxyProvideImageMediaLibView(module);
  }

  public static ImageMediaLibModule_ProvideImageMediaLibViewFactory create(
      ImageMediaLibModule module) {
    return new ImageMediaLibModule_ProvideImageMediaLibViewFactory(module);
  }

  public static ImageMediaLibContract.View proxyProvideImageMediaLibView(
      ImageMediaLibModule instance) {
    // Rejects a null view from the module with a NullPointerException, so injection fails early.
    return Preconditions.checkNotNull(instance.provideImageMediaLibView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
