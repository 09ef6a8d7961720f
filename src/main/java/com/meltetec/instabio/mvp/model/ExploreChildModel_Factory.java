/*
 * Produces ExploreChildModel objects: the constructor takes the repository manager, and
 * ExploreChildModel_MembersInjector then sets the Gson and Application fields. The providers are
 * stored once by the constructor or by create, and each get() queries them again through the
 * static provideInstance, which also works without a factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreChildModel_Factory implements Factory<ExploreChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreChildModel get() {
    // Each call returns a new model, because nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreChildModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each of the three providers is read once for this instance.
    ExploreChildModel instance = new ExploreChildModel(repositoryManagerProvider.get());
    // Injection runs after construction, so the model's constructor sees mGson and mApplication as
    // null until this line and the next one run.
    ExploreChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExploreChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExploreChildModel newExploreChildModel(IRepositoryManager repositoryManager) {
    // Constructor only: the Gson and Application fields stay unset unless the caller injects them.
    return new ExploreChildModel(repositoryManager);
  }
}
