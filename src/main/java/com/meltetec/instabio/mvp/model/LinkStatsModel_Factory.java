/*
 * Produces LinkStatsModel instances from three providers: a repository manager for the
 * constructor, then a Gson and an Application written into the fields through
 * LinkStatsModel_MembersInjector. get() and the static provideInstance run the same steps.
 * provideInstance calls new each time, so no model is shared between calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkStatsModel_Factory implements Factory<LinkStatsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkStatsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkStatsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkStatsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are asked only now, not when the factory is created, so each build sees their
    // current values.
    LinkStatsModel instance = new LinkStatsModel(repositoryManagerProvider.get());
    LinkStatsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkStatsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkStatsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkStatsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, because no injector is called.
   */
  public static LinkStatsModel newLinkStatsModel(IRepositoryManager repositoryManager) {
    return new LinkStatsModel(repositoryManager);
  }
}
