/*
 * Builds WebAppCoverEditModel for dependency injection. get delegates to provideInstance, which
 * constructs the model with the repository manager and then sets its Gson and Application fields
 * through WebAppCoverEditModel_MembersInjector. Each get call makes a new instance and reads each
 * provider once. Field injection happens after the constructor, so both fields are still null
 * while the constructor runs.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppCoverEditModel_Factory implements Factory<WebAppCoverEditModel> {
  /**
   * The providers are stored, not resolved, so their values are fetched again on every get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppCoverEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebAppCoverEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebAppCoverEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because field injection needs an existing instance.
    WebAppCoverEditModel instance = new WebAppCoverEditModel(repositoryManagerProvider.get());
    WebAppCoverEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebAppCoverEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebAppCoverEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppCoverEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null unless they are injected
   * separately.
   */
  public static WebAppCoverEditModel newWebAppCoverEditModel(
      IRepositoryManager repositoryManager) {
    return new WebAppCoverEditModel(repositoryManager);
  }
}
