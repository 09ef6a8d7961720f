/*
 * Dagger factory that assembles ProductsComponentModel. It constructs the model with a repository
 * manager taken from its provider, then fills mGson and mApplication through the static setters of
 * ProductsComponentModel_MembersInjector. get routes through provideInstance, so each request
 * builds a new model and queries each provider once. newProductsComponentModel offers a bare
 * constructor path without the two field injections.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductsComponentModel_Factory implements Factory<ProductsComponentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductsComponentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductsComponentModel get() {
    // Nothing is cached, so callers that need one shared model must keep the returned instance
    // themselves.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductsComponentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor comes first because the following setters write into fields of this
    // instance.
    ProductsComponentModel instance = new ProductsComponentModel(repositoryManagerProvider.get());
    ProductsComponentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductsComponentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductsComponentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductsComponentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model still has null mGson and mApplication until they are injected.
  public static ProductsComponentModel newProductsComponentModel(IRepositoryManager repositoryManager) {
    return new ProductsComponentModel(repositoryManager);
  }
}
