/*
 * Builds LiteSiteTabEditModel objects for dependency injection. get() delegates to
 * provideInstance, which takes a repository manager from the first provider and calls the
 * constructor. It then sets the Gson and Application fields through
 * LiteSiteTabEditModel_MembersInjector. Each call creates a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiteSiteTabEditModel_Factory implements Factory<LiteSiteTabEditModel> {
  /**
   * The three providers are stored without being read; their get() is deferred until a model is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteTabEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiteSiteTabEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiteSiteTabEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so code inside it sees null for both fields.
    LiteSiteTabEditModel instance = new LiteSiteTabEditModel(repositoryManagerProvider.get());
    LiteSiteTabEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiteSiteTabEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiteSiteTabEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteTabEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection; mGson and mApplication stay null until something
   * sets them.
   */
  public static LiteSiteTabEditModel newLiteSiteTabEditModel(IRepositoryManager repositoryManager) {
    return new LiteSiteTabEditModel(repositoryManager);
  }
}
