/*
 * Produces the Model for the Shopee product list by drawing a ShopeeOpenProductListModel from an
 * injected provider and passing it through the module's provide method. get() hands both fields to
 * the static provideInstance, which resolves the provider and then calls the static proxy. The
 * proxy lets the module return the concrete model as the contract type. It fails fast with a
 * NullPointerException if the module yields null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract;
import com.meltetec.instabio.mvp.model.ShopeeOpenProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory implements Factory<ShopeeOpenProductListContract.Model> {
  private final ShopeeOpenProductListModule module;

  /**
   * Queried once per get(), so whether callers share one model or get a new one each time depends
   * on how this provider was built.
   */
  private final Provider<ShopeeOpenProductListModel> modelProvider;

  public ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory(
      ShopeeOpenProductListModule module, Provider<ShopeeOpenProductListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopeeOpenProductListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShopeeOpenProductListContract.Model provideInstance(
      ShopeeOpenProductListModule module, Provider<ShopeeOpenProductListModel> modelProvider) {
    // The provider is resolved before the module is called, so any failure to build the concrete
    // model surfaces here and the module never runs.
    return proxyProvideShopeeOpenProductListModel(module, modelProvider.get());
  }

  public static ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory create(
      ShopeeOpenProductListModule module, Provider<ShopeeOpenProductListModel> modelProvider) {
    return new ShopeeOpenProductListModule_ProvideShopeeOpenProductListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ShopeeOpenProductListModule#provideShopeeOpenProductListModel(ShopeeOpenProductListModel)}.
   */
  public static ShopeeOpenProductListContract.Model proxyProvideShopeeOpenProductListModel(
      ShopeeOpenProductListModule instance, ShopeeOpenProductListModel model) {
    // The module maps the concrete model to the contract interface; a null return throws here
    // rather than reaching the presenter.
    return Preconditions.checkNotNull(instance.provideShopeeOpenProductListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
