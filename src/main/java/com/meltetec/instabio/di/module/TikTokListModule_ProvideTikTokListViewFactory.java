/*
 * Returns the TikTok list view that the module's provideTikTokListView supplies, for use wherever
 * Dagger needs TikTokListContract.View. The factory keeps no state beyond the module, and every
 * get call goes back to the module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.TikTokListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokListModule_ProvideTikTokListViewFactory implements Factory<TikTokListContract.View> {
  private final TikTokListModule module;

  public TikTokListModule_ProvideTikTokListViewFactory(TikTokListModule module) {
    this.module = module;
  }

  @Override
  public TikTokListContract.View get() {
    return provideInstance(module);
  }

  public static TikTokListContract.View provideInstance(TikTokListModule module) {
    return proxyProvideTikTokListView(module);
  }

  public static TikTokListModule_ProvideTikTokListViewFactory create(TikTokListModule module) {
    return new TikTokListModule_ProvideTikTokListViewFactory(module);
  }

  public static TikTokListContract.View proxyProvideTikTokListView(TikTokListModule instance) {
    // The module must not return null. If it does, this throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideTikTokListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
