/*
 * Creates ThemesModel objects for Dagger. It builds each model with the repository manager, then
 * sets its Gson and Application fields through ThemesModel_MembersInjector's static helpers. get()
 * delegates to provideInstance and caches nothing, so every call returns a new model and reads all
 * three providers once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemesModel_Factory implements Factory<ThemesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThemesModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields can only be injected after the object exists. Removing the helper calls leaves both
   * null.
   */
  public static ThemesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ThemesModel instance = new ThemesModel(repositoryManagerProvider.get());
    ThemesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThemesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThemesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static ThemesModel newThemesModel(IRepositoryManager repositoryManager) {
    return new ThemesModel(repositoryManager);
  }
}
