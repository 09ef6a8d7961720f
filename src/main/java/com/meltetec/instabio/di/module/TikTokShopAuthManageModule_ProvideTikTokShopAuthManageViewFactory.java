/*
 * Provides the TikTok Shop auth management view for Dagger from the module's
 * provideTikTokShopAuthManageView. get, provideInstance and proxyProvideTikTokShopAuthManageView
 * call each other in that order, and only the last one touches the module, so the module is the
 * single source of the view.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory implements Factory<TikTokShopAuthManageContract.View> {
  private final TikTokShopAuthManageModule module;

  public TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory(
      TikTokShopAuthManageModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopAuthManageContract.View get() {
    return provideInstance(module);
  }

  public static TikTokShopAuthManageContract.View provideInstance(
      TikTokShopAuthManageModule module) {
    return proxyProvideTikTokShopAuthManageView(module);
  }

  public static TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory create(
      TikTokShopAuthManageModule module) {
    return new TikTokShopAuthManageModule_ProvideTikTokShopAuthManageViewFactory(module);
  }

  public static TikTokShopAuthManageContract.View proxyProvideTikTokShopAuthManageView(
      TikTokShopAuthManageModule instance) {
    // A null view from the module stops injection with NullPointerException rather than passing
    // null on.
    return Preconditions.checkNotNull(instance.provideTikTokShopAuthManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
