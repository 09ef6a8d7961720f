/*
 * Creates SelectTikTokVideosModel objects in two stages: the constructor receives a repository
 * manager taken from its provider, then the Gson and Application fields are set through
 * SelectTikTokVideosModel_MembersInjector's static setters. The three providers are fixed when the
 * factory is built, through create or the constructor, and every get() takes one value from each.
 * newSelectTikTokVideosModel gives the constructor-only path with no field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTikTokVideosModel_Factory implements Factory<SelectTikTokVideosModel> {
  /**
   * Held for the life of the factory and read only when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTikTokVideosModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching here, so two calls give two distinct models.
   */
  @Override
  public SelectTikTokVideosModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are set only after the constructor has returned, so on this path mGson and mApplication
   * are still unset while the constructor runs.
   */
  public static SelectTikTokVideosModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SelectTikTokVideosModel instance = new SelectTikTokVideosModel(repositoryManagerProvider.get());
    SelectTikTokVideosModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectTikTokVideosModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectTikTokVideosModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTikTokVideosModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injected fields stay at their defaults, so the caller must inject them if the model needs
   * them.
   */
  public static SelectTikTokVideosModel newSelectTikTokVideosModel(
      IRepositoryManager repositoryManager) {
    return new SelectTikTokVideosModel(repositoryManager);
  }
}
