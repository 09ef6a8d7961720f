/*
 * Produces FormMessageExportModel objects in two stages. The repository manager provider feeds the
 * constructor, and the Gson and Application providers then feed field assignment through
 * FormMessageExportModel_MembersInjector. get() delegates to the static provideInstance, so code
 * holding providers can build the same object without creating a factory. No instance is cached
 * here, and each get() asks every provider afresh.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormMessageExportModel_Factory implements Factory<FormMessageExportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormMessageExportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormMessageExportModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormMessageExportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the field setters, because those setters need a live
    // instance to write into.
    FormMessageExportModel instance = new FormMessageExportModel(repositoryManagerProvider.get());
    FormMessageExportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormMessageExportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormMessageExportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormMessageExportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has only its repository manager. Gson and
   * Application remain null until injectMembers or the static setters run.
   */
  public static FormMessageExportModel newFormMessageExportModel(
      IRepositoryManager repositoryManager) {
    return new FormMessageExportModel(repositoryManager);
  }
}
