/*
 * Builds ConnectStripeModel objects. get() passes a repository manager from its provider to the
 * constructor. It then sets mGson and mApplication through the static setters of
 * ConnectStripeModel_MembersInjector, in that order. The factory only holds the three providers;
 * each get() reads all three again and returns a fresh model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectStripeModel_Factory implements Factory<ConnectStripeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectStripeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConnectStripeModel get() {
    // Both paths use provideInstance, so the instance path and the static path share one
    // construction sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConnectStripeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field writes, because those writes need the object to exist.
    ConnectStripeModel instance = new ConnectStripeModel(repositoryManagerProvider.get());
    ConnectStripeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConnectStripeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConnectStripeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; none of them is read at this point.
    return new ConnectStripeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the caller must set the two fields before relying on them.
   */
  public static ConnectStripeModel newConnectStripeModel(IRepositoryManager repositoryManager) {
    return new ConnectStripeModel(repositoryManager);
  }
}
