/*
 * Builds ProductEditModel objects by constructing with the repository manager and then
 * field-injecting Gson and Application. The field writes go through the static setters of
 * ProductEditModel_MembersInjector. get() is a wrapper over the static provideInstance, and create
 * only stores the providers. newProductEditModel gives a bare constructed instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductEditModel_Factory implements Factory<ProductEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductEditModel get() {
    // Each get() produces a new model via provideInstance; no instance is cached in the factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters need the constructed object, so construction comes first; providers are read in
    // the order repository manager, Gson, Application.
    ProductEditModel instance = new ProductEditModel(repositoryManagerProvider.get());
    ProductEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so Gson and Application must be supplied separately if the
   * model will use them.
   */
  public static ProductEditModel newProductEditModel(IRepositoryManager repositoryManager) {
    return new ProductEditModel(repositoryManager);
  }
}
