/*
 * Supplies TikTokShopProductModel instances to Dagger. The constructor takes the repository
 * manager, then TikTokShopProductModel_MembersInjector's static setters fill the Gson and
 * Application fields. get() delegates to provideInstance, and create builds the factory from
 * providers. newTikTokShopProductModel constructs the model without setting either field.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokShopProductModel_Factory implements Factory<TikTokShopProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TikTokShopProductModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a new model on every call and asks each provider once. The field writes follow
   * construction, so the model's constructor sees mGson and mApplication as null.
   */
  public static TikTokShopProductModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TikTokShopProductModel instance = new TikTokShopProductModel(repositoryManagerProvider.get());
    TikTokShopProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TikTokShopProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TikTokShopProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs; the two injected fields remain unset.
   */
  public static TikTokShopProductModel newTikTokShopProductModel(
      IRepositoryManager repositoryManager) {
    return new TikTokShopProductModel(repositoryManager);
  }
}
