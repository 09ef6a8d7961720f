/*
 * Builds ExploreListModel instances for Dagger. get takes a repository manager from its provider
 * and passes it to the constructor, then sets Gson and Application through the static setters of
 * ExploreListModel_MembersInjector. create only stores the three providers, so none of them is
 * called until get runs.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreListModel_Factory implements Factory<ExploreListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the fields can only be assigned on an existing
    // object. While the constructor runs, mGson and mApplication are still null, so the
    // constructor must not use them.
    ExploreListModel instance = new ExploreListModel(repositoryManagerProvider.get());
    ExploreListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExploreListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this method skips field injection. The returned model keeps mGson and mApplication
   * null unless the caller sets them.
   */
  public static ExploreListModel newExploreListModel(IRepositoryManager repositoryManager) {
    return new ExploreListModel(repositoryManager);
  }
}
