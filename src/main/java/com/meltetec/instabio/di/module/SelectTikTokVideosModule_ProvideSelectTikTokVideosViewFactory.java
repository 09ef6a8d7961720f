/*
 * Supplies SelectTikTokVideosContract.View by asking the held SelectTikTokVideosModule for its
 * view on every get, via provideInstance and proxyProvideSelectTikTokVideosView. The view depends
 * on the module alone, so no provider is taken, and the factory caches nothing.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory implements Factory<SelectTikTokVideosContract.View> {
  /**
   * Module set at construction and queried on each get.
   */
  private final SelectTikTokVideosModule module;

  public SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory(
      SelectTikTokVideosModule module) {
    this.module = module;
  }

  @Override
  public SelectTikTokVideosContract.View get() {
    return provideInstance(module);
  }

  public static SelectTikTokVideosContract.View provideInstance(SelectTikTokVideosModule module) {
    return proxyProvideSelectTikTokVideosView(module);
  }

  public static SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory create(
      SelectTikTokVideosModule module) {
    return new SelectTikTokVideosModule_ProvideSelectTikTokVideosViewFactory(module);
  }

  public static SelectTikTokVideosContract.View proxyProvideSelectTikTokVideosView(
      SelectTikTokVideosModule instance) {
    // Rejects a null view from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSelectTikTokVideosView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
