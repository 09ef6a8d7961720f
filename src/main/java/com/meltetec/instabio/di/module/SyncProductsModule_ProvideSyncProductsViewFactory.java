/*
 * Supplies the sync-products screen's View. get() delegates to provideInstance and then to the
 * proxy, which returns the module's View after a null check. create wraps a module in a new
 * factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SyncProductsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncProductsModule_ProvideSyncProductsViewFactory implements Factory<SyncProductsContract.View> {
  private final SyncProductsModule module;

  public SyncProductsModule_ProvideSyncProductsViewFactory(SyncProductsModule module) {
    this.module = module;
  }

  @Override
  public SyncProductsContract.View get() {
    return provideInstance(module);
  }

  public static SyncProductsContract.View provideInstance(SyncProductsModule module) {
    return proxyProvideSyncProductsView(module);
  }

  public static SyncProductsModule_ProvideSyncProductsViewFactory create(
      SyncProductsModule module) {
    return new SyncProductsModule_ProvideSyncProductsViewFactory(module);
  }

  /**
   * Proxies {@link SyncProductsModule#provideSyncProductsView()}.
   */
  public static SyncProductsContract.View proxyProvideSyncProductsView(
      SyncProductsModule instance) {
    // Throws a NullPointerException with this message if the module gives back null.
    return Preconditions.checkNotNull(instance.provideSyncProductsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
