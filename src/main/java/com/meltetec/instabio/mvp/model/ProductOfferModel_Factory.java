/*
 * Dagger factory for ProductOfferModel. Each get call goes to provideInstance, which calls the
 * constructor with a repository manager from its provider. It then sets Gson and Application
 * through ProductOfferModel_MembersInjector. No instance is kept between calls, so every get
 * yields a new model.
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
public final class ProductOfferModel_Factory implements Factory<ProductOfferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOfferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOfferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection depends on the instance, so construction comes first and the two setter
    // calls follow.
    ProductOfferModel instance = new ProductOfferModel(repositoryManagerProvider.get());
    ProductOfferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOfferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers only; none is asked for a value until get is called.
  public static ProductOfferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned model has null mGson and mApplication.
  public static ProductOfferModel newProductOfferModel(IRepositoryManager repositoryManager) {
    return new ProductOfferModel(repositoryManager);
  }
}
