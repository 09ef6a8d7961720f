/*
 * Supplies the View for the Shopee auth-manage screen to the dependency graph. The instance get()
 * delegates to the static provideInstance, which goes through the static proxy. The proxy asks the
 * held module for its View and rejects a null result. The static create and provideInstance let
 * generated component code build the factory or obtain a View without wiring the steps itself.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageViewFactory implements Factory<ShopeeOpenAuthManageContract.View> {
  /**
   * Held for the factory's lifetime; every get() asks this same module, so any caching of the View
   * is up to the module.
   */
  private final ShopeeOpenAuthManageModule module;

  public ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageViewFactory(
      ShopeeOpenAuthManageModule module) {
    this.module = module;
  }

  @Override
  public ShopeeOpenAuthManageContract.View get() {
    return provideInstance(module);
  }

  public static ShopeeOpenAuthManageContract.View provideInstance(
      ShopeeOpenAuthManageModule module) {
    return proxyProvideShopeeOpenAuthManageView(module);
  }

  public static ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageViewFactory create(
      ShopeeOpenAuthManageModule module) {
    return new ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageViewFactory(module);
  }

  /**
   * Proxies {@link ShopeeOpenAuthManageModule#provideShopeeOpenAuthManageView()}.
   */
  public static ShopeeOpenAuthManageContract.View proxyProvideShopeeOpenAuthManageView(
      ShopeeOpenAuthManageModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive a null View.
    return Preconditions.checkNotNull(instance.provideShopeeOpenAuthManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
