/*
 * Builds ShopeeOfferLibraryModel instances for Dagger. The constructor-injected repository manager
 * comes first, then Gson and Application are written into the fields through
 * ShopeeOfferLibraryModel_MembersInjector. get() delegates to the static provideInstance, which
 * pulls a value from each Provider on every call. Whether that value is shared depends on the
 * Provider, not on this class.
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
public final class ShopeeOfferLibraryModel_Factory implements Factory<ShopeeOfferLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOfferLibraryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopeeOfferLibraryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopeeOfferLibraryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before field injection, since the injector writes into an existing
    // instance; a field read inside the constructor would still see null.
    ShopeeOfferLibraryModel instance = new ShopeeOfferLibraryModel(repositoryManagerProvider.get());
    ShopeeOfferLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopeeOfferLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopeeOfferLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOfferLibraryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model with only its constructor argument, so mGson and mApplication stay null unless
  // they are injected afterwards.
  public static ShopeeOfferLibraryModel newShopeeOfferLibraryModel(
      IRepositoryManager repositoryManager) {
    return new ShopeeOfferLibraryModel(repositoryManager);
  }
}
