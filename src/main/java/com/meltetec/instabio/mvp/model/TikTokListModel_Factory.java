/*
 * Builds TikTokListModel instances for Dagger in two steps. First the constructor receives the
 * repository manager, then TikTokListModel_MembersInjector's static setters assign Gson and
 * Application to fields. get() delegates to the static provideInstance, so every instance obtained
 * through the factory has both fields set. newTikTokListModel runs only the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokListModel_Factory implements Factory<TikTokListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object has to exist before its fields can be set, so the constructor runs first. Until
   * both setter calls return, mGson and mApplication are still null, which includes any time the
   * constructor itself is running.
   */
  public static TikTokListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokListModel instance = new TikTokListModel(repositoryManagerProvider.get());
    TikTokListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TikTokListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here: the returned model has mGson and mApplication unset until a
   * caller assigns them.
   */
  public static TikTokListModel newTikTokListModel(IRepositoryManager repositoryManager) {
    return new TikTokListModel(repositoryManager);
  }
}
