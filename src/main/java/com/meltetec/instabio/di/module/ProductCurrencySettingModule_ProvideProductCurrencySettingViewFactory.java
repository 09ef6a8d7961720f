/*
 * Supplies ProductCurrencySettingContract.View by delegating every get() to
 * module.provideProductCurrencySettingView. The factory keeps no state beyond the module it was
 * constructed with.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCurrencySettingModule_ProvideProductCurrencySettingViewFactory implements Factory<ProductCurrencySettingContract.View> {
  private final ProductCurrencySettingModule module;

  public ProductCurrencySettingModule_ProvideProductCurrencySettingViewFactory(
      ProductCurrencySettingModule module) {
    this.module = module;
  }

  @Override
  public ProductCurrencySettingContract.View get() {
    return provideInstance(module);
  }

  public static ProductCurrencySettingContract.View provideInstance(
      ProductCurrencySettingModule module) {
    // Instance calls through get() and direct static calls both pass through here, so they are
    // subject to the same null check.
    return proxyProvideProductCurrencySettingView(module);
  }

  public static ProductCurrencySettingModule_ProvideProductCurrencySettingViewFactory create(
      ProductCurrencySettingModule module) {
    return new ProductCurrencySettingModule_ProvideProductCurrencySettingViewFactory(module);
  }

  public static ProductCurrencySettingContract.View proxyProvideProductCurrencySettingView(
      ProductCurrencySettingModule instance) {
    // A null view from provideProductCurrencySettingView is reported as a NullPointerException
    // carrying this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideProductCurrencySettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
