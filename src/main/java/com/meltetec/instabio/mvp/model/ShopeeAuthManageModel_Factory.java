/*
 * Builds ShopeeAuthManageModel instances: get() passes a repository manager from its provider to
 * the constructor, then sets Gson and Application through ShopeeAuthManageModel_MembersInjector's
 * static setters. The constructor has to run first, since fields can only be written on an
 * existing instance. newShopeeAuthManageModel returns a constructor-only model with both fields
 * unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopeeAuthManageModel_Factory implements Factory<ShopeeAuthManageModel> {
  /**
   * Supplies the constructor argument; read once per built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeAuthManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model, since this class caches nothing.
   */
  @Override
  public ShopeeAuthManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so the build runs without a factory object; providers are read once each, repository
   * manager, then Gson, then Application.
   */
  public static ShopeeAuthManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ShopeeAuthManageModel instance = new ShopeeAuthManageModel(repositoryManagerProvider.get());
    ShopeeAuthManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopeeAuthManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; building waits until get() is called.
   */
  public static ShopeeAuthManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeAuthManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injected fields stay null on this path until something injects them.
   */
  public static ShopeeAuthManageModel newShopeeAuthManageModel(
      IRepositoryManager repositoryManager) {
    return new ShopeeAuthManageModel(repositoryManager);
  }
}
