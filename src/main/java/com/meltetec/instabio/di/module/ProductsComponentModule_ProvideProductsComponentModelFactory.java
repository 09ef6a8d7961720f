/*
 * Supplies ProductsComponentContract.Model by resolving a ProductsComponentModel from
 * modelProvider and handing it to ProductsComponentModule.provideProductsComponentModel. get
 * delegates to the static provideInstance, which in turn calls proxyProvideProductsComponentModel.
 * create is the static way to build the factory from the module and the provider. The factory
 * stores no result, so each get asks the provider and the module afresh.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductsComponentContract;
import com.meltetec.instabio.mvp.model.ProductsComponentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsComponentModule_ProvideProductsComponentModelFactory implements Factory<ProductsComponentContract.Model> {
  private final ProductsComponentModule module;

  private final Provider<ProductsComponentModel> modelProvider;

  public ProductsComponentModule_ProvideProductsComponentModelFactory(
      ProductsComponentModule module, Provider<ProductsComponentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductsComponentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProductsComponentContract.Model provideInstance(ProductsComponentModule module,
      Provider<ProductsComponentModel> modelProvider) {
    // The provider is queried before the module method runs, so a failure while building the model
    // surfaces at this step.
    return proxyProvideProductsComponentModel(module, modelProvider.get());
  }

  public static ProductsComponentModule_ProvideProductsComponentModelFactory create(
      ProductsComponentModule module, Provider<ProductsComponentModel> modelProvider) {
    return new ProductsComponentModule_ProvideProductsComponentModelFactory(module, modelProvider);
  }

  public static ProductsComponentContract.Model proxyProvideProductsComponentModel(
      ProductsComponentModule instance, ProductsComponentModel model) {
    // A null return from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideProductsComponentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
