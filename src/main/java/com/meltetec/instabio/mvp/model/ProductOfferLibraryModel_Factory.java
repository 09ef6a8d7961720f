/*
 * Creates ProductOfferLibraryModel objects for Dagger in two steps. First the repository manager
 * is passed to the constructor; then Gson and Application are written into fields by
 * ProductOfferLibraryModel_MembersInjector. Each get call goes through provideInstance and
 * produces a new model, calling each provider once. create and newProductOfferLibraryModel give
 * static entry points for building either the factory or a bare model.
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
public final class ProductOfferLibraryModel_Factory implements Factory<ProductOfferLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferLibraryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductOfferLibraryModel get() {
    // Delegates to the static builder so that the same wiring is available without a factory
    // instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductOfferLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: the object must exist before its fields can be injected.
    ProductOfferLibraryModel instance = new ProductOfferLibraryModel(repositoryManagerProvider.get());
    ProductOfferLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductOfferLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductOfferLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path; the injected fields are left null.
  public static ProductOfferLibraryModel newProductOfferLibraryModel(IRepositoryManager repositoryManager) {
    return new ProductOfferLibraryModel(repositoryManager);
  }
}
