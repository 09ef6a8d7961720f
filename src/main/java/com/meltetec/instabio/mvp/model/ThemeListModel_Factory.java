/*
 * Creates ThemeListModel objects for Dagger. It constructs each model with the repository manager,
 * then sets its Gson and Application fields via ThemeListModel_MembersInjector's static helpers.
 * get() delegates to provideInstance and holds no cached instance, so every call produces a new
 * model and reads each provider once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeListModel_Factory implements Factory<ThemeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThemeListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injection must follow construction. Without the two helper calls the model would keep null for
   * both fields.
   */
  public static ThemeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ThemeListModel instance = new ThemeListModel(repositoryManagerProvider.get());
    ThemeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThemeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThemeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null.
   */
  public static ThemeListModel newThemeListModel(IRepositoryManager repositoryManager) {
    return new ThemeListModel(repositoryManager);
  }
}
