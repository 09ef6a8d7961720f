/*
 * Builds ProductImageModel objects in two steps. It constructs with the repository manager, then
 * writes Gson and Application through the static setters of ProductImageModel_MembersInjector.
 * get() forwards its stored providers to the static provideInstance. create stores providers
 * without resolving them, and newProductImageModel performs only the construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductImageModel_Factory implements Factory<ProductImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductImageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductImageModel get() {
    // Each call builds a new model; the factory itself keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductImageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must precede the setters, which write onto this object; the providers are read
    // in the order repository manager, Gson, Application.
    ProductImageModel instance = new ProductImageModel(repositoryManagerProvider.get());
    ProductImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application remain unset until injected some other way.
   */
  public static ProductImageModel newProductImageModel(IRepositoryManager repositoryManager) {
    return new ProductImageModel(repositoryManager);
  }
}
