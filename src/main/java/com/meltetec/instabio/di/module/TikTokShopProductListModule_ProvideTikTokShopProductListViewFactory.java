/*
 * Gives Dagger the TikTok Shop product list view by asking the module's
 * provideTikTokShopProductListView each time get runs. The static provideInstance and proxy
 * methods let the same lookup run without a factory object, and the factory itself holds nothing
 * but the module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopProductListModule_ProvideTikTokShopProductListViewFactory implements Factory<TikTokShopProductListContract.View> {
  private final TikTokShopProductListModule module;

  public TikTokShopProductListModule_ProvideTikTokShopProductListViewFactory(
      TikTokShopProductListModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopProductListContract.View get() {
    return provideInstance(module);
  }

  public static TikTokShopProductListContract.View provideInstance(
      TikTokShopProductListModule module) {
    return proxyProvideTikTokShopProductListView(module);
  }

  public static TikTokShopProductListModule_ProvideTikTokShopProductListViewFactory create(
      TikTokShopProductListModule module) {
    return new TikTokShopProductListModule_ProvideTikTokShopProductListViewFactory(module);
  }

  public static TikTokShopProductListContract.View proxyProvideTikTokShopProductListView(
      TikTokShopProductListModule instance) {
    // Throws NullPointerException with the message shown if the module returns null, so no null
    // view is injected.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
