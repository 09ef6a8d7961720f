/*
 * Builds GoogleMapEditModel objects for Dagger from providers of a repository manager, a Gson and
 * an Application. get calls the static provideInstance. That method passes the repository manager
 * to the constructor, then sets the two fields with GoogleMapEditModel_MembersInjector. create
 * makes a factory over the given providers. newGoogleMapEditModel returns a model with no fields
 * injected.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapEditModel_Factory implements Factory<GoogleMapEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleMapEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoogleMapEditModel get() {
    // Each call asks the providers for fresh values; any sharing comes only from how they are
    // scoped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoogleMapEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be set, which is why construction comes
    // first.
    GoogleMapEditModel instance = new GoogleMapEditModel(repositoryManagerProvider.get());
    GoogleMapEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoogleMapEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoogleMapEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleMapEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both mGson and mApplication stay null unless the caller sets them.
   */
  public static GoogleMapEditModel newGoogleMapEditModel(
      IRepositoryManager repositoryManager) {
    return new GoogleMapEditModel(repositoryManager);
  }
}
