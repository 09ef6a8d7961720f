/*
 * Creates ExploreModel instances for Dagger. get resolves the repository manager, constructs the
 * model, and then assigns Gson and Application through the static setters of
 * ExploreModel_MembersInjector. create merely wraps the providers, so no dependency is resolved
 * until get is called.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreModel_Factory implements Factory<ExploreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be assigned, so during construction mGson and
    // mApplication are still null and cannot be used.
    ExploreModel instance = new ExploreModel(repositoryManagerProvider.get());
    ExploreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExploreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExploreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method bypasses field injection entirely. The model it returns has mGson and mApplication
   * null until someone assigns them.
   */
  public static ExploreModel newExploreModel(IRepositoryManager repositoryManager) {
    return new ExploreModel(repositoryManager);
  }
}
