/*
 * Produces ExploreTagListModel instances for Dagger. get fetches a repository manager and
 * constructs the model, then assigns Gson and Application through the static setters of
 * ExploreTagListModel_MembersInjector. create only captures the providers, so every dependency is
 * resolved lazily inside get.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreTagListModel_Factory implements Factory<ExploreTagListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreTagListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreTagListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreTagListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Assignment needs an existing object, so the model is built before its fields are set. Inside
    // the constructor mGson and mApplication are still null.
    ExploreTagListModel instance = new ExploreTagListModel(repositoryManagerProvider.get());
    ExploreTagListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreTagListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExploreTagListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreTagListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built without field injection. Its mGson and mApplication remain null until
   * something assigns them.
   */
  public static ExploreTagListModel newExploreTagListModel(IRepositoryManager repositoryManager) {
    return new ExploreTagListModel(repositoryManager);
  }
}
