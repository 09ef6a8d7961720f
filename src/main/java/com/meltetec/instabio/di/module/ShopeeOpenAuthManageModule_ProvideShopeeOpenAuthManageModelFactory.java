/*
 * Supplies ShopeeOpenAuthManageContract.Model by resolving a ShopeeOpenAuthManageModel from
 * modelProvider and passing it through
 * ShopeeOpenAuthManageModule.provideShopeeOpenAuthManageModel. get forwards to the static
 * provideInstance, which fetches the model and calls proxyProvideShopeeOpenAuthManageModel. create
 * constructs the factory from the module and the provider. The factory holds only those two
 * references and no result, so each get asks the provider and the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract;
import com.meltetec.instabio.mvp.model.ShopeeOpenAuthManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageModelFactory implements Factory<ShopeeOpenAuthManageContract.Model> {
  private final ShopeeOpenAuthManageModule module;

  /**
   * Source of the concrete model, queried once per get.
   */
  private final Provider<ShopeeOpenAuthManageModel> modelProvider;

  public ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageModelFactory(
      ShopeeOpenAuthManageModule module, Provider<ShopeeOpenAuthManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopeeOpenAuthManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShopeeOpenAuthManageContract.Model provideInstance(
      ShopeeOpenAuthManageModule module, Provider<ShopeeOpenAuthManageModel> modelProvider) {
    return proxyProvideShopeeOpenAuthManageModel(module, modelProvider.get());
  }

  public static ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageModelFactory create(
      ShopeeOpenAuthManageModule module, Provider<ShopeeOpenAuthManageModel> modelProvider) {
    return new ShopeeOpenAuthManageModule_ProvideShopeeOpenAuthManageModelFactory(module, modelProvider);
  }

  public static ShopeeOpenAuthManageContract.Model proxyProvideShopeeOpenAuthManageModel(
      ShopeeOpenAuthManageModule instance, ShopeeOpenAuthManageModel model) {
    // A null return from the module method is turned into a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideShopeeOpenAuthManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
