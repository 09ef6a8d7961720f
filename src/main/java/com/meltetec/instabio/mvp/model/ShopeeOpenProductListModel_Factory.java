/*
 * Produces ShopeeOpenProductListModel instances on demand: get() passes the stored Providers to
 * provideInstance. That method constructs the model with the repository manager, then sets Gson
 * and Application through ShopeeOpenProductListModel_MembersInjector. Each call to get() builds a
 * separate model and reads every Provider once.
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
public final class ShopeeOpenProductListModel_Factory implements Factory<ShopeeOpenProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOpenProductListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopeeOpenProductListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopeeOpenProductListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument; the other two dependencies can only
    // be set once the object exists, which is why the injector calls follow.
    ShopeeOpenProductListModel instance = new ShopeeOpenProductListModel(repositoryManagerProvider.get());
    ShopeeOpenProductListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopeeOpenProductListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopeeOpenProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOpenProductListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without touching any Provider, so its injected fields remain null.
  public static ShopeeOpenProductListModel newShopeeOpenProductListModel(
      IRepositoryManager repositoryManager) {
    return new ShopeeOpenProductListModel(repositoryManager);
  }
}
