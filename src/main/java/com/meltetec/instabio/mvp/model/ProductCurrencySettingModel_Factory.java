/*
 * Builds ProductCurrencySettingModel objects. provideInstance constructs the model from the
 * repository manager, then writes Gson and Application through the static setters of
 * ProductCurrencySettingModel_MembersInjector. get() passes the factory's three stored providers
 * to that static method. create wraps the providers in a factory without resolving them.
 * newProductCurrencySettingModel covers the constructor alone.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCurrencySettingModel_Factory implements Factory<ProductCurrencySettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductCurrencySettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductCurrencySettingModel get() {
    // Delegates to the static path so that it and external callers of provideInstance build the
    // model the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductCurrencySettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the setters because they write onto this object; the providers are
    // asked in the order repository manager, Gson, Application, and a failure in any one stops the
    // build.
    ProductCurrencySettingModel instance = new ProductCurrencySettingModel(repositoryManagerProvider.get());
    ProductCurrencySettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductCurrencySettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductCurrencySettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Nothing is resolved here; a missing binding first surfaces when get() is called.
    return new ProductCurrencySettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the injected fields unset, so the caller must inject Gson and Application separately.
   */
  public static ProductCurrencySettingModel newProductCurrencySettingModel(
      IRepositoryManager repositoryManager) {
    return new ProductCurrencySettingModel(repositoryManager);
  }
}
