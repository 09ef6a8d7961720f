/*
 * Supplies NewFormEditModel instances to dependency injection. get() hands the stored providers to
 * provideInstance, which constructs the model from a repository manager and then assigns Gson and
 * Application through NewFormEditModel_MembersInjector. create wraps the providers in a new
 * factory. No instance is cached here, so each get() builds another model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFormEditModel_Factory implements Factory<NewFormEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFormEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFormEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewFormEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to happen before field injection, because the setters need the
    // built object.
    NewFormEditModel instance = new NewFormEditModel(repositoryManagerProvider.get());
    NewFormEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFormEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFormEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFormEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so callers must set mGson and mApplication themselves if they need
   * them.
   */
  public static NewFormEditModel newNewFormEditModel(IRepositoryManager repositoryManager) {
    return new NewFormEditModel(repositoryManager);
  }
}
