/*
 * Supplies the View for the Shopee product-list screen. get() delegates to the static
 * provideInstance, which calls the static proxy on the held module. The proxy returns the module's
 * View after a null check. The static create builds the factory around a given module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory implements Factory<ShopeeOpenProductListContract.View> {
  private final ShopeeOpenProductListModule module;

  public ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory(
      ShopeeOpenProductListModule module) {
    this.module = module;
  }

  @Override
  public ShopeeOpenProductListContract.View get() {
    return provideInstance(module);
  }

  public static ShopeeOpenProductListContract.View provideInstance(
      ShopeeOpenProductListModule module) {
    return proxyProvideShopeeOpenProductListView(module);
  }

  public static ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory create(
      ShopeeOpenProductListModule module) {
    return new ShopeeOpenProductListModule_ProvideShopeeOpenProductListViewFactory(module);
  }

  /**
   * Proxies {@link ShopeeOpenProductListModule#provideShopeeOpenProductListView()}.
   */
  public static ShopeeOpenProductListContract.View proxyProvideShopeeOpenProductListView(
      ShopeeOpenProductListModule instance) {
    // A null View from the module makes checkNotNull throw a NullPointerException with the stated
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideShopeeOpenProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
