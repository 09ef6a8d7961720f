/*
 * Produces WebAppTabEditModel instances. get forwards to the static provideInstance, which calls
 * the constructor with the repository manager from its provider and then fills the Gson and
 * Application fields through WebAppTabEditModel_MembersInjector. Every get call reads all three
 * providers anew, so scoping comes from the providers supplied to create, not from this factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppTabEditModel_Factory implements Factory<WebAppTabEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppTabEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebAppTabEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebAppTabEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The order is fixed: the model must exist before its fields can be set. Only the repository
    // manager goes through the constructor, because only it is a constructor parameter of
    // WebAppTabEditModel.
    WebAppTabEditModel instance = new WebAppTabEditModel(repositoryManagerProvider.get());
    WebAppTabEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebAppTabEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebAppTabEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppTabEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static WebAppTabEditModel newWebAppTabEditModel(IRepositoryManager repositoryManager) {
    return new WebAppTabEditModel(repositoryManager);
  }
}
