/*
 * Creates OfferLibraryModel objects for injection. get calls the static provideInstance, which
 * builds the model with the repository manager and then sets mGson and mApplication through
 * OfferLibraryModel_MembersInjector. Each provider is queried again on every call, so repeated get
 * calls give separate models.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferLibraryModel_Factory implements Factory<OfferLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferLibraryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferLibraryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OfferLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be written, so construction comes before the two
    // setter calls.
    OfferLibraryModel instance = new OfferLibraryModel(repositoryManagerProvider.get());
    OfferLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OfferLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OfferLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model has null mGson and mApplication.
   */
  public static OfferLibraryModel newOfferLibraryModel(IRepositoryManager repositoryManager) {
    return new OfferLibraryModel(repositoryManager);
  }
}
