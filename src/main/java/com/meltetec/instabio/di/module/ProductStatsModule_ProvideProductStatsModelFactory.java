/*
 * Supplies ProductStatsContract.Model to the Dagger graph by taking a ProductStatsModel from the
 * held provider and passing it through the module's provideProductStatsModel method. get forwards
 * to the static provideInstance, which resolves the model and then calls
 * proxyProvideProductStatsModel. The static methods let callers use that same path without a
 * factory instance. The factory keeps no result, so each get asks the provider and the module
 * again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductStatsContract;
import com.meltetec.instabio.mvp.model.ProductStatsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductStatsModule_ProvideProductStatsModelFactory implements Factory<ProductStatsContract.Model> {
  private final ProductStatsModule module;

  private final Provider<ProductStatsModel> modelProvider;

  public ProductStatsModule_ProvideProductStatsModelFactory(ProductStatsModule module,
      Provider<ProductStatsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductStatsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProductStatsContract.Model provideInstance(ProductStatsModule module,
      Provider<ProductStatsModel> modelProvider) {
    return proxyProvideProductStatsModel(module, modelProvider.get());
  }

  public static ProductStatsModule_ProvideProductStatsModelFactory create(
      ProductStatsModule module, Provider<ProductStatsModel> modelProvider) {
    return new ProductStatsModule_ProvideProductStatsModelFactory(module, modelProvider);
  }

  public static ProductStatsContract.Model proxyProvideProductStatsModel(ProductStatsModule instance,
      ProductStatsModel model) {
    // A null return from the module method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideProductStatsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
