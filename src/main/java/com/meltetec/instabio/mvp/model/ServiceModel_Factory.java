/*
 * Creates ServiceModel instances for Dagger. The constructor receives the repository manager, and
 * then Gson and Application are injected into the fields. get() delegates to the static
 * provideInstance, so every call builds a new model and draws from all three providers. create and
 * newServiceModel give other code a way to build the factory, or a bare model with no field
 * injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModel_Factory implements Factory<ServiceModel> {
  /**
   * The repository manager provider is read only by provideInstance, for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ServiceModel instance = new ServiceModel(repositoryManagerProvider.get());
    // The order is constructor first, then Gson, then Application. Each is set through the members
    // injector's static setters.
    ServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ServiceModel newServiceModel(IRepositoryManager repositoryManager) {
    // This skips member injection, so the returned model has null mGson and mApplication.
    return new ServiceModel(repositoryManager);
  }
}
