/*
 * Builds LiteSiteHomePageModel objects for the dependency graph. get() hands the three stored
 * providers to provideInstance. provideInstance constructs the model with the repository manager,
 * then sets its Gson and Application fields through the static setters of
 * LiteSiteHomePageModel_MembersInjector. Every get() builds a new model object, and both fields
 * are set before it is returned.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiteSiteHomePageModel_Factory
    implements Factory<LiteSiteHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteHomePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiteSiteHomePageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiteSiteHomePageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two setters below write into this object. Each
    // provider is asked for its value once per model built.
    LiteSiteHomePageModel instance = new LiteSiteHomePageModel(repositoryManagerProvider.get());
    LiteSiteHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiteSiteHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiteSiteHomePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteHomePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager and skips both setters. The Gson and
   * Application fields are left for a caller to set through the members injector.
   */
  public static LiteSiteHomePageModel newLiteSiteHomePageModel(IRepositoryManager repositoryManager) {
    return new LiteSiteHomePageModel(repositoryManager);
  }
}
