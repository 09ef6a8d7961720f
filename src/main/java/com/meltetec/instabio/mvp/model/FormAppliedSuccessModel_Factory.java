/*
 * Supplies FormAppliedSuccessModel instances for Dagger. get resolves the repository manager,
 * constructs the model, and then sets Gson and Application through the static setters of
 * FormAppliedSuccessModel_MembersInjector. create stores the providers without calling them, so
 * resolution happens only when get is invoked.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormAppliedSuccessModel_Factory implements Factory<FormAppliedSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormAppliedSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormAppliedSuccessModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormAppliedSuccessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be assigned on an object that already exists, so the constructor runs first.
    // While it runs, mGson and mApplication are still null and must not be relied on.
    FormAppliedSuccessModel instance = new FormAppliedSuccessModel(repositoryManagerProvider.get());
    FormAppliedSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormAppliedSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormAppliedSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormAppliedSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection. mGson and mApplication on the result are null
   * unless the caller assigns them later.
   */
  public static FormAppliedSuccessModel newFormAppliedSuccessModel(
      IRepositoryManager repositoryManager) {
    return new FormAppliedSuccessModel(repositoryManager);
  }
}
