/*
 * Creates WebAppTabModel for dependency injection. get calls provideInstance, which runs the
 * constructor with the repository manager and then fills mGson and mApplication through
 * WebAppTabModel_MembersInjector. Each get call yields a new instance and reads each provider
 * once. newWebAppTabModel constructs the model without any field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppTabModel_Factory implements Factory<WebAppTabModel> {
  /**
   * Stored as providers, so resolution is deferred to each get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebAppTabModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebAppTabModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first is required, because the injector writes into an existing object.
    WebAppTabModel instance = new WebAppTabModel(repositoryManagerProvider.get());
    WebAppTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebAppTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebAppTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields stay null on an instance built this way.
   */
  public static WebAppTabModel newWebAppTabModel(IRepositoryManager repositoryManager) {
    return new WebAppTabModel(repositoryManager);
  }
}
