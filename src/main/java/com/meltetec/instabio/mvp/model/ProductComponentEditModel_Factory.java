/*
 * Builds ProductComponentEditModel objects by constructing with the repository manager and then
 * field-injecting Gson and Application. The fields are written through the static setters of
 * ProductComponentEditModel_MembersInjector. get() is a thin wrapper over the static
 * provideInstance, and create only stores the three providers. newProductComponentEditModel
 * performs the constructor step alone.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductComponentEditModel_Factory implements Factory<ProductComponentEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductComponentEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductComponentEditModel get() {
    // Each call to get() runs provideInstance again and builds a new model, whatever the providers
    // themselves return.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductComponentEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: the setters below need the object the constructor returns; swapping them
    // would have nothing to inject into.
    ProductComponentEditModel instance = new ProductComponentEditModel(repositoryManagerProvider.get());
    ProductComponentEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductComponentEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductComponentEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are held, not resolved, so a binding that cannot yet be satisfied only fails at
    // the first get().
    return new ProductComponentEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves Gson and Application unset; use provideInstance or a members injector when those fields
   * are needed.
   */
  public static ProductComponentEditModel newProductComponentEditModel(
      IRepositoryManager repositoryManager) {
    return new ProductComponentEditModel(repositoryManager);
  }
}
