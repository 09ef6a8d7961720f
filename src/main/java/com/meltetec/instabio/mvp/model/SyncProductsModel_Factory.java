/*
 * Creates SyncProductsModel instances. get() forwards the stored providers to provideInstance,
 * which passes the repository manager to the constructor. It then writes the Gson and Application
 * fields through SyncProductsModel_MembersInjector. Those writes come after the constructor
 * returns, so both fields are still null while the constructor runs.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProductsModel_Factory implements Factory<SyncProductsModel> {
  /**
   * The providers are stored rather than their values, so every get() call asks each provider
   * again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SyncProductsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SyncProductsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SyncProductsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SyncProductsModel instance = new SyncProductsModel(repositoryManagerProvider.get());
    SyncProductsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SyncProductsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is read from them until get() runs.
   */
  public static SyncProductsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SyncProductsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields.
   */
  public static SyncProductsModel newSyncProductsModel(IRepositoryManager repositoryManager) {
    return new SyncProductsModel(repositoryManager);
  }
}
