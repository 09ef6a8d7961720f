/*
 * Supplies the TikTok shop product library View contract by asking the held module for it. get
 * delegates through provideInstance to the proxy method, and only the proxy method calls the
 * module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory implements Factory<TikTokShopProductLibraryContract.View> {
  private final TikTokShopProductLibraryModule module;

  public TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory(
    TikTokShopProductLibraryModule module) {
    this.module = module;
  }

  @Override
  public TikTokShopProductLibraryContract.View get() {
    return provideInstance(module);
  }

  public static TikTokShopProductLibraryContract.View provideInstance(
      TikTokShopProductLibraryModule module) {
    return proxyProvideTikTokShopProductLibraryView(module);
  }

  public static TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory create(
      TikTokShopProductLibraryModule module) {
    return new TikTokShopProductLibraryModule_ProvideTikTokShopProductLibraryViewFactory(module);
  }

  public static TikTokShopProductLibraryContract.View proxyProvideTikTokShopProductLibraryView(
      TikTokShopProductLibraryModule instance) {
    // Each call goes back to the module, so the result is whatever
    // provideTikTokShopProductLibraryView returns at that time. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTikTokShopProductLibraryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
