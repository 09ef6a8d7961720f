/*
 * Dagger Factory for BioThemeListModel. It keeps providers for the repository manager, Gson and
 * Application, and builds a new model on every get by constructing it and then setting both
 * injected fields through BioThemeListModel_MembersInjector. create wraps providers into a
 * factory, and newBioThemeListModel uses only the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioThemeListModel_Factory implements Factory<BioThemeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioThemeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BioThemeListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BioThemeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is needed first because the constructor hands it to BaseModel. The
    // two field setters can only run once the object exists.
    BioThemeListModel instance = new BioThemeListModel(repositoryManagerProvider.get());
    BioThemeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BioThemeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BioThemeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BioThemeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model has null mGson and mApplication until
   * something sets them.
   */
  public static BioThemeListModel newBioThemeListModel(IRepositoryManager repositoryManager) {
    return new BioThemeListModel(repositoryManager);
  }
}
