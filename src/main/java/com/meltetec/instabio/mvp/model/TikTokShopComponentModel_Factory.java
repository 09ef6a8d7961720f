/*
 * Creates TikTokShopComponentModel objects for Dagger. The repository manager reaches the model
 * through its constructor, and Gson and Application are then placed in fields by
 * TikTokShopComponentModel_MembersInjector's static setters. get() forwards to provideInstance,
 * create builds the factory from three providers, and newTikTokShopComponentModel skips the field
 * step.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopComponentModel_Factory implements Factory<TikTokShopComponentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopComponentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopComponentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a fresh model on every call, querying each provider once, in the order repository
   * manager, Gson, Application. The fields cannot be set before the object exists, so they are
   * null while the constructor runs.
   */
  public static TikTokShopComponentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokShopComponentModel instance = new TikTokShopComponentModel(repositoryManagerProvider.get());
    TikTokShopComponentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopComponentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TikTokShopComponentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopComponentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no Gson or Application injected.
   */
  public static TikTokShopComponentModel newTikTokShopComponentModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopComponentModel(repositoryManager);
  }
}
