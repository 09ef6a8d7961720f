/*
 * Dagger factory for MusicSettingsModel built from providers of the repository manager, Gson and
 * Application. Each get call creates a new model with the repository manager as constructor
 * argument and then assigns Gson and Application through MusicSettingsModel_MembersInjector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicSettingsModel_Factory implements Factory<MusicSettingsModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicSettingsModel_Factory(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicSettingsModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MusicSettingsModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Field injection can only happen on an existing object, so the constructor runs first and the
    // two fields stay null until the next lines.
    MusicSettingsModel instance = new MusicSettingsModel(mIManagerProvider.get());
    MusicSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MusicSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicSettingsModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MusicSettingsModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; Gson and Application are not set here.
   */
  public static MusicSettingsModel newMusicSettingsModel(IRepositoryManager iManager) {
    return new MusicSettingsModel(iManager);
  }
}
