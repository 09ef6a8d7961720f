/*
 * Creates ExploreSearchModel instances for Dagger. get obtains the repository manager, calls the
 * constructor, and then sets Gson and Application using the static setters of
 * ExploreSearchModel_MembersInjector. create only keeps the three providers, so no provider is
 * asked for a value before get.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreSearchModel_Factory implements Factory<ExploreSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be set on an object that exists, so construction comes first. The
    // constructor therefore sees mGson and mApplication as null.
    ExploreSearchModel instance = new ExploreSearchModel(repositoryManagerProvider.get());
    ExploreSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExploreSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor alone and skips field injection. mGson and mApplication
   * stay null unless the caller fills them in.
   */
  public static ExploreSearchModel newExploreSearchModel(IRepositoryManager repositoryManager) {
    return new ExploreSearchModel(repositoryManager);
  }
}
