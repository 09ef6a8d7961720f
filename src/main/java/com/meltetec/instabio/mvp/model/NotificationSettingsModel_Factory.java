/*
 * Builds NotificationSettingsModel instances in two steps. First the constructor receives the
 * repository manager, then the members injector fills the Gson and Application fields. get hands
 * off to the static provideInstance, which pulls a fresh value from each provider on every call,
 * so each get returns a new model; this factory keeps no instance of its own.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsModel_Factory implements Factory<NotificationSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationSettingsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NotificationSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first because field injection needs an existing object.
    // The two field writes then follow in the order Gson, then Application.
    NotificationSettingsModel instance = new NotificationSettingsModel(repositoryManagerProvider.get());
    NotificationSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless they are injected
   * afterwards, for example through the members injector.
   */
  public static NotificationSettingsModel newNotificationSettingsModel(
      IRepositoryManager repositoryManager) {
    return new NotificationSettingsModel(repositoryManager);
  }
}
