/*
 * Builds a GoogleAnalysicsModel in two steps: the constructor receives the repository manager,
 * then the Gson and Application fields are set through GoogleAnalysicsModel_MembersInjector. get()
 * runs these steps with the stored providers, and create() only wraps the three providers in a new
 * factory. Every get() call constructs a new model object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalysicsModel_Factory implements Factory<GoogleAnalysicsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleAnalysicsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoogleAnalysicsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoogleAnalysicsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because fields can only be set on an existing object; until
    // the next two lines run, mGson and mApplication are still null.
    GoogleAnalysicsModel instance = new GoogleAnalysicsModel(repositoryManagerProvider.get());
    GoogleAnalysicsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoogleAnalysicsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoogleAnalysicsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleAnalysicsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model: unlike provideInstance it sets neither field, so mGson and
   * mApplication stay null unless the caller injects them.
   */
  public static GoogleAnalysicsModel newGoogleAnalysicsModel(
      IRepositoryManager repositoryManager) {
    return new GoogleAnalysicsModel(repositoryManager);
  }
}
