/*
 * Returns the TikTok Shop product view supplied by the module's provideTikTokShopProductView
 * wherever Dagger needs TikTokShopProductContract.View. Calls flow from get to provideInstance to
 * the proxy, which is the only place the module is touched.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopProductModule_ProvideTikTokShopProductViewFactory implements Factory<TikTokShopProductContract.View> {
  private final TikTokShopProductModule module;

  public TikTokShopProductModule_ProvideTikTokShopProductViewFactory(
      TikTokShopProductModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopProductContract.View get() {
    // Nothing is cached; each call asks the module again.
    return provideInstance(module);
  }

  public static TikTokShopProductContract.View provideInstance(TikTokShopProductModule module) {
    return proxyProvideTikTokShopProductView(module);
  }

  public static TikTokShopProductModule_ProvideTikTokShopProductViewFactory create(
      TikTokShopProductModule module) {
    return new TikTokShopProductModule_ProvideTikTokShopProductViewFactory(module);
  }

  public static TikTokShopProductContract.View proxyProvideTikTokShopProductView(
      TikTokShopProductModule instance) {
    // A null from the module is turned into a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
