/*
 * Creates GiftSettingsModel objects for Dagger by constructing each one with a repository manager
 * and then setting its mGson and mApplication fields through GiftSettingsModel_MembersInjector.
 * The factory stores only providers, so each get() resolves all three again and returns a fresh
 * model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftSettingsModel_Factory implements Factory<GiftSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiftSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GiftSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GiftSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs with both injected fields still unset; the next two lines write them,
    // Gson first.
    GiftSettingsModel instance = new GiftSettingsModel(repositoryManagerProvider.get());
    GiftSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GiftSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GiftSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiftSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so callers must set mGson and mApplication
   * themselves.
   */
  public static GiftSettingsModel newGiftSettingsModel(IRepositoryManager repositoryManager) {
    return new GiftSettingsModel(repositoryManager);
  }
}
