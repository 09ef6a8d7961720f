/*
 * Produces PayPalListModel objects for Dagger from three stored providers. get() hands off to
 * provideInstance, which resolves the repository manager for the constructor and then sets Gson
 * and Application through PayPalListModel_MembersInjector. The static create and
 * newPayPalListModel helpers offer the same construction without needing a factory instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalListModel_Factory implements Factory<PayPalListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayPalListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayPalListModel get() {
    // Each get() builds and returns a separate model; two calls never return the same object.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayPalListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PayPalListModel instance = new PayPalListModel(repositoryManagerProvider.get());
    PayPalListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayPalListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayPalListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayPalListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication are left null on the result.
   */
  public static PayPalListModel newPayPalListModel(IRepositoryManager repositoryManager) {
    return new PayPalListModel(repositoryManager);
  }
}
