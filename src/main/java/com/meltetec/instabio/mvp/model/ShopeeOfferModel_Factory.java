/*
 * Creates ShopeeOfferModel objects: get() forwards its three stored Providers to the static
 * provideInstance. That method builds the model around the repository manager and then assigns
 * Gson and Application through ShopeeOfferModel_MembersInjector. Every get() yields a new model
 * and calls each Provider again.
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
public final class ShopeeOfferModel_Factory implements Factory<ShopeeOfferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOfferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopeeOfferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopeeOfferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two field assignments, so mGson and mApplication are null
    // throughout construction, including any superclass constructor logic.
    ShopeeOfferModel instance = new ShopeeOfferModel(repositoryManagerProvider.get());
    ShopeeOfferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopeeOfferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopeeOfferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOfferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with no field injection; callers that need Gson or Application must inject
  // them separately.
  public static ShopeeOfferModel newShopeeOfferModel(IRepositoryManager repositoryManager) {
    return new ShopeeOfferModel(repositoryManager);
  }
}
