/*
 * Builds GoogleAnalyticsModel objects for Dagger from three providers: a repository manager, a
 * Gson and an Application. get hands the providers to the static provideInstance. That method
 * constructs the model with the repository manager, then fills its two fields through
 * GoogleAnalyticsModel_MembersInjector. create wraps the providers in a new factory.
 * newGoogleAnalyticsModel builds a bare model and leaves both fields unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsModel_Factory implements Factory<GoogleAnalyticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleAnalyticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoogleAnalyticsModel get() {
    // Each call asks all three providers again, so whether two results share a Gson or repository
    // manager depends only on how those providers are scoped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoogleAnalyticsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because the field setters below need an existing instance to
    // write into.
    GoogleAnalyticsModel instance = new GoogleAnalyticsModel(repositoryManagerProvider.get());
    GoogleAnalyticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoogleAnalyticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoogleAnalyticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleAnalyticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller using this must set mGson and mApplication itself.
   */
  public static GoogleAnalyticsModel newGoogleAnalyticsModel(
      IRepositoryManager repositoryManager) {
    return new GoogleAnalyticsModel(repositoryManager);
  }
}
