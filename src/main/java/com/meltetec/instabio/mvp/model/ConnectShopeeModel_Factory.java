/*
 * Builds ConnectShopeeModel objects for the dependency graph. get() reads a repository manager, a
 * Gson and an Application from its three providers. It passes the repository manager to the
 * constructor, then writes the other two into the new object through the static setters of
 * ConnectShopeeModel_MembersInjector. Every call asks each provider again and returns a new model,
 * so instances are shared only if a provider itself is scoped.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectShopeeModel_Factory implements Factory<ConnectShopeeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectShopeeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConnectShopeeModel get() {
    // Both paths use provideInstance, so the instance path and the static path build the model in
    // the same order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConnectShopeeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the two field injections below need an existing object to
    // write into.
    ConnectShopeeModel instance = new ConnectShopeeModel(repositoryManagerProvider.get());
    ConnectShopeeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConnectShopeeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConnectShopeeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is read until get() is called.
    return new ConnectShopeeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone and does none of the field injection that provideInstance
   * performs.
   */
  public static ConnectShopeeModel newConnectShopeeModel(IRepositoryManager repositoryManager) {
    return new ConnectShopeeModel(repositoryManager);
  }
}
