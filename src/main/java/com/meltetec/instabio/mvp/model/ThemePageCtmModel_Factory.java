/*
 * Creates ThemePageCtmModel objects for Dagger. The repository manager is handed to the
 * constructor, then the Gson and Application fields are filled through
 * ThemePageCtmModel_MembersInjector's static helpers. get() routes through provideInstance and
 * keeps nothing cached, so each call yields a new model and asks each provider once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemePageCtmModel_Factory implements Factory<ThemePageCtmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemePageCtmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThemePageCtmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction has to come first because the field helpers write into an existing object.
   * Dropping them would leave mGson and mApplication null.
   */
  public static ThemePageCtmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ThemePageCtmModel instance = new ThemePageCtmModel(repositoryManagerProvider.get());
    ThemePageCtmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThemePageCtmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThemePageCtmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemePageCtmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without injecting its fields, so both remain null.
   */
  public static ThemePageCtmModel newThemePageCtmModel(IRepositoryManager repositoryManager) {
    return new ThemePageCtmModel(repositoryManager);
  }
}
