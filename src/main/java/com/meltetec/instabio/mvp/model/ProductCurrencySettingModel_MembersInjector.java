/*
 * Writes Gson and Application into the two injected fields of a ProductCurrencySettingModel that
 * already exists. An injector instance reads both of its providers on every injectMembers call.
 * The static setters can be called on their own, which is how the factory fills the fields after
 * construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCurrencySettingModel_MembersInjector implements MembersInjector<ProductCurrencySettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductCurrencySettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductCurrencySettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductCurrencySettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductCurrencySettingModel instance) {
    // Gson is written before Application; each injection asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment: a null argument is stored, and an earlier value is lost.
   */
  public static void injectMGson(ProductCurrencySettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductCurrencySettingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
