/*
 * Creates LiteSiteMenuEditModel objects in two steps inside provideInstance. First the constructor
 * takes the repository manager, then the static setters of LiteSiteMenuEditModel_MembersInjector
 * write Gson and Application. get() delegates there with the stored providers, so each get()
 * yields a separate model with both fields set.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three provider fields are final and set once in the constructor. create() is the static way
 * to obtain a factory.
 */
public final class LiteSiteMenuEditModel_Factory implements Factory<LiteSiteMenuEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteMenuEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiteSiteMenuEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiteSiteMenuEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider's get() runs once per model built, and construction precedes the setters that
    // write into it.
    LiteSiteMenuEditModel instance = new LiteSiteMenuEditModel(repositoryManagerProvider.get());
    LiteSiteMenuEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiteSiteMenuEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiteSiteMenuEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteMenuEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so mGson and mApplication remain null on the returned model.
   */
  public static LiteSiteMenuEditModel newLiteSiteMenuEditModel(IRepositoryManager repositoryManager) {
    return new LiteSiteMenuEditModel(repositoryManager);
  }
}
