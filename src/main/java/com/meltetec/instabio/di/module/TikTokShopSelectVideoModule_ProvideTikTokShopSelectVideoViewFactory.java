/*
 * Supplies the TikTok shop video-selection View from TikTokShopSelectVideoModule. Each get() call
 * passes through provideInstance and then the proxy method, which asks the module for the View and
 * rejects a null result.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoViewFactory implements Factory<TikTokShopSelectVideoContract.View> {
  private final TikTokShopSelectVideoModule module;

  public TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoViewFactory(
      TikTokShopSelectVideoModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopSelectVideoContract.View get() {
    return provideInstance(module);
  }

  public static TikTokShopSelectVideoContract.View provideInstance(
      TikTokShopSelectVideoModule module) {
    return proxyProvideTikTokShopSelectVideoView(module);
  }

  public static TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoViewFactory create(
      TikTokShopSelectVideoModule module) {
    return new TikTokShopSelectVideoModule_ProvideTikTokShopSelectVideoViewFactory(module);
  }

  public static TikTokShopSelectVideoContract.View proxyProvideTikTokShopSelectVideoView(
      TikTokShopSelectVideoModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null View. Nothing is cached here, so every get() asks the module
    // again.
    return Preconditions.checkNotNull(instance.provideTikTokShopSelectVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
