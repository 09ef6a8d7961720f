/*
 * Supplies SystemModel instances. get() passes the stored providers to provideInstance, which
 * builds the model from the repository manager. It then writes the model's Gson and Application
 * fields via SystemModel_MembersInjector. The two field writes happen only after the constructor
 * returns, so the constructor never sees them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemModel_Factory implements Factory<SystemModel> {
  /**
   * Kept as providers, so values are read at each get() call rather than when the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SystemModel instance = new SystemModel(repositoryManagerProvider.get());
    SystemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor: it stores the providers and reads none of them.
   */
  public static SystemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, since no field injection happens on this path.
   */
  public static SystemModel newSystemModel(IRepositoryManager repositoryManager) {
    return new SystemModel(repositoryManager);
  }
}
