/*
 * Hands Dagger the TikTok Shop component view produced by the module's
 * provideTikTokShopComponentView. The factory keeps only the module it was created with. Each get
 * runs through get, provideInstance and the proxy, so the module is called again every time.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopComponentModule_ProvideTikTokShopComponentViewFactory implements Factory<TikTokShopComponentContract.View> {
  private final TikTokShopComponentModule module;

  public TikTokShopComponentModule_ProvideTikTokShopComponentViewFactory(
      TikTokShopComponentModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopComponentContract.View get() {
    return provideInstance(module);
  }

  public static TikTokShopComponentContract.View provideInstance(TikTokShopComponentModule module) {
    return proxyProvideTikTokShopComponentView(module);
  }

  public static TikTokShopComponentModule_ProvideTikTokShopComponentViewFactory create(
      TikTokShopComponentModule module) {
    return new TikTokShopComponentModule_ProvideTikTokShopComponentViewFactory(module);
  }

  public static TikTokShopComponentContract.View proxyProvideTikTokShopComponentView(
      TikTokShopComponentModule instance) {
    // Throws NullPointerException if the module returns null, so a view binding is never satisfied
    // with null.
    return Preconditions.checkNotNull(instance.provideTikTokShopComponentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
