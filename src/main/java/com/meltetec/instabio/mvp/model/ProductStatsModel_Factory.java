/*
 * Supplies ProductStatsModel instances to Dagger by calling the constructor with a repository
 * manager and then assigning Gson and Application through the static setters of
 * ProductStatsModel_MembersInjector. get and provideInstance share that path, and each call reads
 * all three providers and returns a new object. create wraps the providers in a factory, and
 * newProductStatsModel builds a model without field injection.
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
public final class ProductStatsModel_Factory implements Factory<ProductStatsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductStatsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductStatsModel get() {
    // Every call creates a new model; this factory holds no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductStatsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so the constructor call comes before both
    // injections.
    ProductStatsModel instance = new ProductStatsModel(repositoryManagerProvider.get());
    ProductStatsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductStatsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductStatsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductStatsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so the injected fields remain null.
  public static ProductStatsModel newProductStatsModel(IRepositoryManager repositoryManager) {
    return new ProductStatsModel(repositoryManager);
  }
}
