/*
 * Builds TikTokShopSelectVideoModel for Dagger in two phases. The repository manager is passed to
 * the constructor, then TikTokShopSelectVideoModel_MembersInjector's setters write Gson and
 * Application into fields. get() and the static provideInstance share this sequence, create only
 * stores providers, and newTikTokShopSelectVideoModel stops after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopSelectVideoModel_Factory implements Factory<TikTokShopSelectVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopSelectVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopSelectVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation returns a distinct model and queries all three providers once. Field injection
   * has to follow construction, so neither field is available inside the model's constructor.
   */
  public static TikTokShopSelectVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokShopSelectVideoModel instance = new TikTokShopSelectVideoModel(repositoryManagerProvider.get());
    TikTokShopSelectVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopSelectVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TikTokShopSelectVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers unresolved, so a missing binding surfaces only when get() is called.
    return new TikTokShopSelectVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application until someone sets them.
   */
  public static TikTokShopSelectVideoModel newTikTokShopSelectVideoModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopSelectVideoModel(repositoryManager);
  }
}
