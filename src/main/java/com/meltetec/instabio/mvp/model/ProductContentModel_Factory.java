/*
 * Builds ProductContentModel objects in two steps. It constructs with the repository manager, then
 * writes Gson and Application through the static setters of ProductContentModel_MembersInjector.
 * get() forwards its stored providers to the static provideInstance. newProductContentModel gives
 * a constructor-only instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductContentModel_Factory implements Factory<ProductContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductContentModel get() {
    // Every call builds a new model through provideInstance, so the factory itself holds no
    // instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductContentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before the two field setters run, and the providers are read in the
    // order repository manager, Gson, Application.
    ProductContentModel instance = new ProductContentModel(repositoryManagerProvider.get());
    ProductContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the providers; nothing is resolved until get() is called.
    return new ProductContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so Gson and Application stay unset until injected separately.
   */
  public static ProductContentModel newProductContentModel(IRepositoryManager repositoryManager) {
    return new ProductContentModel(repositoryManager);
  }
}
