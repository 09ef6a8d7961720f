/*
 * Builds StoreInfoEditModel instances for the dependency graph. get() delegates to
 * provideInstance, which calls the constructor with the repository manager and then sets Gson and
 * Application through StoreInfoEditModel_MembersInjector. Each get() call builds a new model and
 * reads all three Providers. create only wraps the Providers. newStoreInfoEditModel is a bare
 * constructor call, so it leaves both injected fields null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoEditModel_Factory implements Factory<StoreInfoEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreInfoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreInfoEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreInfoEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters need an instance. The repository
    // manager is therefore in place before Gson and Application are assigned.
    StoreInfoEditModel instance = new StoreInfoEditModel(repositoryManagerProvider.get());
    StoreInfoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreInfoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreInfoEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreInfoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreInfoEditModel newStoreInfoEditModel(IRepositoryManager repositoryManager) {
    return new StoreInfoEditModel(repositoryManager);
  }
}
