/*
 * Creates TikTokShopProductLibraryModel instances the same way as the button-history factory. It
 * calls the constructor with the repository manager, then sets Gson and Application through
 * TikTokShopProductLibraryModel_MembersInjector. get builds through provideInstance, and
 * newTikTokShopProductLibraryModel only constructs.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopProductLibraryModel_Factory implements Factory<TikTokShopProductLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductLibraryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopProductLibraryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TikTokShopProductLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A new model is built on every call, reading each of the three providers once.
    TikTokShopProductLibraryModel instance = new TikTokShopProductLibraryModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so these fields are still null
    // while the constructor runs.
    TikTokShopProductLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopProductLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public static TikTokShopProductLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * set separately.
   */
  public static TikTokShopProductLibraryModel newTikTokShopProductLibraryModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopProductLibraryModel(repositoryManager);
  }
}
