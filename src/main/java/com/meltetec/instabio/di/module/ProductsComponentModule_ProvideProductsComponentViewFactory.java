/*
 * Supplies ProductsComponentContract.View by calling provideProductsComponentView on the module it
 * holds, through provideInstance and proxyProvideProductsComponentView. No provider is needed
 * because the view comes from the module alone, and each get calls the module again.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductsComponentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsComponentModule_ProvideProductsComponentViewFactory implements Factory<ProductsComponentContract.View> {
  /**
   * Module instance passed in at construction; every get reads the view from it.
   */
  private final ProductsComponentModule module;

  public ProductsComponentModule_ProvideProductsComponentViewFactory(
      ProductsComponentModule module) {
    this.module = module;
  }

  @Override
  public ProductsComponentContract.View get() {
    return provideInstance(module);
  }

  public static ProductsComponentContract.View provideInstance(ProductsComponentModule module) {
    return proxyProvideProductsComponentView(module);
  }

  public static ProductsComponentModule_ProvideProductsComponentViewFactory create(
      ProductsComponentModule module) {
    return new ProductsComponentModule_ProvideProductsComponentViewFactory(module);
  }

  public static ProductsComponentContract.View proxyProvideProductsComponentView(
      ProductsComponentModule instance) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProductsComponentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
