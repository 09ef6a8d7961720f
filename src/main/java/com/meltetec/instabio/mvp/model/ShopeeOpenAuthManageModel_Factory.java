/*
 * Dagger Factory for ShopeeOpenAuthManageModel that keeps three Providers and builds a new model
 * on each get() by calling provideInstance. That method constructs the model from the repository
 * manager, then assigns Gson and Application via ShopeeOpenAuthManageModel_MembersInjector. As a
 * result, the injected fields are set only after the constructor has returned.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopeeOpenAuthManageModel_Factory implements Factory<ShopeeOpenAuthManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  // Providers are stored here, not resolved; nothing is fetched until get() or provideInstance
  // runs.
  public ShopeeOpenAuthManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopeeOpenAuthManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopeeOpenAuthManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShopeeOpenAuthManageModel instance = new ShopeeOpenAuthManageModel(repositoryManagerProvider.get());
    ShopeeOpenAuthManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopeeOpenAuthManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that wraps the three Providers in a factory without fetching any value from
  // them.
  public static ShopeeOpenAuthManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOpenAuthManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection entirely: the returned model has null mGson and mApplication.
  public static ShopeeOpenAuthManageModel newShopeeOpenAuthManageModel(
      IRepositoryManager repositoryManager) {
    return new ShopeeOpenAuthManageModel(repositoryManager);
  }
}
