/*
 * Supplies the thumbnail media library view for Dagger by calling the module's
 * provideThumbnailMediaLibView each time get runs. get forwards to provideInstance, which forwards
 * to the static proxy, so the static entry points give the same result without a factory instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory implements Factory<ThumbnailMediaLibContract.View> {
  private final ThumbnailMediaLibModule module;

  public ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory(
      ThumbnailMediaLibModule module) {
    this.module = module;
  }

  @Override
  public ThumbnailMediaLibContract.View get() {
    return provideInstance(module);
  }

  public static ThumbnailMediaLibContract.View provideInstance(ThumbnailMediaLibModule module) {
    return proxyProvideThumbnailMediaLibView(module);
  }

  public static ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory create(
      ThumbnailMediaLibModule module) {
    return new ThumbnailMediaLibModule_ProvideThumbnailMediaLibViewFactory(module);
  }

  public static ThumbnailMediaLibContract.View proxyProvideThumbnailMediaLibView(
      ThumbnailMediaLibModule instance) {
    // Fails with NullPointerException when the module returns null, so injection never receives a
    // null view.
    return Preconditions.checkNotNull(instance.provideThumbnailMediaLibView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
