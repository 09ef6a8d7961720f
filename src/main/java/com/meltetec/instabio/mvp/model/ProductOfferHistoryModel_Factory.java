/*
 * Builds ProductOfferHistoryModel instances for Dagger. The repository manager goes in through the
 * constructor, and Gson and Application are then set through the static helpers of the members
 * injector. get hands the stored providers to provideInstance, so each call constructs a new model
 * and pulls one value from each of the three providers. The factory itself caches no instance.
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
public final class ProductOfferHistoryModel_Factory implements Factory<ProductOfferHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOfferHistoryModel get() {
    // No instance is cached, so repeated calls to get return distinct models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOfferHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before any field can be assigned. The helpers on the next two
    // lines then write straight into the package-visible fields.
    ProductOfferHistoryModel instance = new ProductOfferHistoryModel(repositoryManagerProvider.get());
    ProductOfferHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOfferHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only keeps the providers; no provider is called until get runs.
  public static ProductOfferHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with the repository manager only, so mGson and mApplication stay null until a
  // caller injects them.
  public static ProductOfferHistoryModel newProductOfferHistoryModel(IRepositoryManager repositoryManager) {
    return new ProductOfferHistoryModel(repositoryManager);
  }
}
