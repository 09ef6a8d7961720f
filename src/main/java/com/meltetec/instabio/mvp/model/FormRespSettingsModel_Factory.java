/*
 * Creates FormRespSettingsModel for dependency injection. It holds three providers: one supplies
 * the constructor's repository manager, and two supply the Gson and Application fields.
 * provideInstance constructs first and then sets the fields through
 * FormRespSettingsModel_MembersInjector, since field assignment needs the instance to exist.
 * Nothing is cached, so repeated get() calls return whatever the providers yield each time.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormRespSettingsModel_Factory implements Factory<FormRespSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormRespSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormRespSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormRespSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor argument is resolved first, and the two field values are fetched only after
    // the object exists.
    FormRespSettingsModel instance = new FormRespSettingsModel(repositoryManagerProvider.get());
    FormRespSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormRespSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormRespSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormRespSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Offers constructor-only creation. The result lacks Gson and Application until a members
   * injector supplies them.
   */
  public static FormRespSettingsModel newFormRespSettingsModel(
      IRepositoryManager repositoryManager) {
    return new FormRespSettingsModel(repositoryManager);
  }
}
