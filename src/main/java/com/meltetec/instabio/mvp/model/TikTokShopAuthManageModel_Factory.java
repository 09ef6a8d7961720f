/*
 * Supplies TikTokShopAuthManageModel objects to Dagger. The repository manager goes into the
 * constructor, and Gson and Application are then written into fields through
 * TikTokShopAuthManageModel_MembersInjector. The instance get() and the static provideInstance
 * follow the same path, and create wraps three providers in a reusable factory.
 * newTikTokShopAuthManageModel only runs the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopAuthManageModel_Factory implements Factory<TikTokShopAuthManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopAuthManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopAuthManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each get() call makes a new model and asks all three providers once. The setters run after
   * construction because field injection needs a live object, so the constructor cannot rely on
   * mGson or mApplication.
   */
  public static TikTokShopAuthManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokShopAuthManageModel instance = new TikTokShopAuthManageModel(repositoryManagerProvider.get());
    TikTokShopAuthManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopAuthManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing, so building the factory is cheap and cannot
   * fail on a missing dependency.
   */
  public static TikTokShopAuthManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopAuthManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with only its repository manager; mGson and mApplication stay unset.
   */
  public static TikTokShopAuthManageModel newTikTokShopAuthManageModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopAuthManageModel(repositoryManager);
  }
}
