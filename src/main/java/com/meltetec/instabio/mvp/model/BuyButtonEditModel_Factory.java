/*
 * Builds BuyButtonEditModel for Dagger in two steps: the constructor receives the repository
 * manager, then the Gson and Application fields are set through
 * BuyButtonEditModel_MembersInjector. get delegates to the static provideInstance, which asks each
 * Provider again on every call, so this factory keeps no instance of its own.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyButtonEditModel_Factory implements Factory<BuyButtonEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyButtonEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyButtonEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters need an existing instance; until
    // they run, both fields are null.
    BuyButtonEditModel instance = new BuyButtonEditModel(repositoryManagerProvider.get());
    BuyButtonEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyButtonEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is asked for a value until get is called.
   */
  public static BuyButtonEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone and skips field injection, so the returned model keeps null in
   * mGson and mApplication.
   */
  public static BuyButtonEditModel newBuyButtonEditModel(IRepositoryManager repositoryManager) {
    return new BuyButtonEditModel(repositoryManager);
  }
}
