/*
 * Makes FormHistoryModel instances for Dagger. The constructor receives the repository manager,
 * and FormHistoryModel_MembersInjector's setters then assign Gson and Application. get just calls
 * provideInstance, which requests each Provider on every call, so separate calls give separate
 * models.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormHistoryModel_Factory implements Factory<FormHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters need this instance to exist, so construction comes first and the fields stay
    // null until the two setters run.
    FormHistoryModel instance = new FormHistoryModel(repositoryManagerProvider.get());
    FormHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Saves the providers and asks none of them for a value.
   */
  public static FormHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields are never set.
   */
  public static FormHistoryModel newFormHistoryModel(IRepositoryManager repositoryManager) {
    return new FormHistoryModel(repositoryManager);
  }
}
