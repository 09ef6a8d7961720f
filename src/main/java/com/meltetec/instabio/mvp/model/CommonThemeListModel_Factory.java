/*
 * Creates CommonThemeListModel for Dagger. It first calls the constructor with the repository
 * manager from its provider, then fills the Gson and Application fields through
 * CommonThemeListModel_MembersInjector's static setters. get only calls provideInstance, and
 * because the providers are asked on every call, each get yields a new model unless scoping is
 * applied outside this class.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonThemeListModel_Factory implements Factory<CommonThemeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonThemeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonThemeListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonThemeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction, so both fields stay null between these two
    // steps.
    CommonThemeListModel instance = new CommonThemeListModel(repositoryManagerProvider.get());
    CommonThemeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonThemeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are fetched later, in get.
   */
  public static CommonThemeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonThemeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field setters, so a model made here has null Gson and Application.
   */
  public static CommonThemeListModel newCommonThemeListModel(IRepositoryManager repositoryManager) {
    return new CommonThemeListModel(repositoryManager);
  }
}
