/*
 * Produces FormButtonHistoryModel for Dagger: the repository manager is passed to the constructor,
 * then Gson and Application are set through FormButtonHistoryModel_MembersInjector. get defers to
 * provideInstance, which asks every Provider again on each call, so this factory caches nothing
 * and returns a new model each time.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormButtonHistoryModel_Factory implements Factory<FormButtonHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormButtonHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormButtonHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormButtonHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first is required because the field setters act on this instance; the fields
    // are null until the setters run.
    FormButtonHistoryModel instance = new FormButtonHistoryModel(repositoryManagerProvider.get());
    FormButtonHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormButtonHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers only; no value is requested until get runs.
   */
  public static FormButtonHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormButtonHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication are left null.
   */
  public static FormButtonHistoryModel newFormButtonHistoryModel(
      IRepositoryManager repositoryManager) {
    return new FormButtonHistoryModel(repositoryManager);
  }
}
