/*
 * Constructs TikTokShopProductListModel for Dagger. The repository manager is passed to the
 * constructor, and Gson and Application are then set as fields using
 * TikTokShopProductListModel_MembersInjector. The instance method get() and the static
 * provideInstance share one code path, while newTikTokShopProductListModel returns a model without
 * the two injected fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopProductListModel_Factory implements Factory<TikTokShopProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopProductListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model must be built before its fields can be assigned, so construction comes first. Each
   * call yields a new object and calls get() once on each of the three providers.
   */
  public static TikTokShopProductListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokShopProductListModel instance = new TikTokShopProductListModel(repositoryManagerProvider.get());
    TikTokShopProductListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopProductListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them, so no dependency is resolved until get() is
   * used.
   */
  public static TikTokShopProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied; the caller is responsible for mGson and mApplication.
   */
  public static TikTokShopProductListModel newTikTokShopProductListModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopProductListModel(repositoryManager);
  }
}
