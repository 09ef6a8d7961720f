/*
 * Creates LitesitePageModel instances. get() hands its three stored providers to the static
 * provideInstance, which builds the model from the repository manager. It then writes the Gson and
 * Application into the model's fields through LitesitePageModel_MembersInjector. create does the
 * same job as the constructor, and newLitesitePageModel builds a model with no field injection.
 * Every build uses new, so no instance is reused.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LitesitePageModel_Factory implements Factory<LitesitePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LitesitePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LitesitePageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LitesitePageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are still null while the constructor runs; the Gson is then injected before the
    // Application.
    LitesitePageModel instance = new LitesitePageModel(repositoryManagerProvider.get());
    LitesitePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LitesitePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LitesitePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LitesitePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are set elsewhere.
   */
  public static LitesitePageModel newLitesitePageModel(IRepositoryManager repositoryManager) {
    return new LitesitePageModel(repositoryManager);
  }
}
