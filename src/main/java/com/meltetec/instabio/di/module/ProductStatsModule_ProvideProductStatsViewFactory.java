/*
 * Supplies ProductStatsContract.View by asking the stored ProductStatsModule for its view each
 * time get runs, routed through provideInstance and proxyProvideProductStatsView. No other
 * dependency is needed, and the factory caches nothing.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductStatsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductStatsModule_ProvideProductStatsViewFactory implements Factory<ProductStatsContract.View> {
  private final ProductStatsModule module;

  public ProductStatsModule_ProvideProductStatsViewFactory(ProductStatsModule module) {
    this.module = module;
  }

  @Override
  public ProductStatsContract.View get() {
    return provideInstance(module);
  }

  public static ProductStatsContract.View provideInstance(ProductStatsModule module) {
    return proxyProvideProductStatsView(module);
  }

  public static ProductStatsModule_ProvideProductStatsViewFactory create(ProductStatsModule module) {
    return new ProductStatsModule_ProvideProductStatsViewFactory(module);
  }

  public static ProductStatsContract.View proxyProvideProductStatsView(ProductStatsModule instance) {
    // If the module returns null here, get throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideProductStatsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
