/*
 * Supplies ProductCurrencySettingContract.Model to the injection graph. Each get() draws a
 * ProductCurrencySettingModel from modelProvider and passes it to
 * module.provideProductCurrencySettingModel. It returns what comes back, unless that is null, in
 * which case it throws. The static create and proxy methods let callers construct the factory or
 * run the provision step directly, without an instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract;
import com.meltetec.instabio.mvp.model.ProductCurrencySettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCurrencySettingModule_ProvideProductCurrencySettingModelFactory implements Factory<ProductCurrencySettingContract.Model> {
  private final ProductCurrencySettingModule module;

  /**
   * Called once per get(); the factory itself holds no model, so whether instances are shared
   * between calls is decided by this provider.
   */
  private final Provider<ProductCurrencySettingModel> modelProvider;

  public ProductCurrencySettingModule_ProvideProductCurrencySettingModelFactory(
      ProductCurrencySettingModule module, Provider<ProductCurrencySettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductCurrencySettingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ProductCurrencySettingContract.Model provideInstance(
      ProductCurrencySettingModule module, Provider<ProductCurrencySettingModel> modelProvider) {
    // Java evaluates modelProvider.get() before the module method is entered, so errors raised
    // while constructing the model surface at this call.
    return proxyProvideProductCurrencySettingModel(module, modelProvider.get());
  }

  public static ProductCurrencySettingModule_ProvideProductCurrencySettingModelFactory create(
      ProductCurrencySettingModule module, Provider<ProductCurrencySettingModel> modelProvider) {
    return new ProductCurrencySettingModule_ProvideProductCurrencySettingModelFactory(module, modelProvider);
  }

  public static ProductCurrencySettingContract.Model proxyProvideProductCurrencySettingModel(
      ProductCurrencySettingModule instance, ProductCurrencySettingModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideProductCurrencySettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
