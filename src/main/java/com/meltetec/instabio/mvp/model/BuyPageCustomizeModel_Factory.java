/*
 * Builds BuyPageCustomizeModel objects for Dagger. The constructor gets the repository manager,
 * and then the Gson and Application fields are filled through the matching members injector. get()
 * takes one value from each of the three providers on every call, so whether callers share those
 * objects depends on how the providers are bound.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPageCustomizeModel_Factory implements Factory<BuyPageCustomizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyPageCustomizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, which asks every provider again on
   * each call.
   */
  @Override
  public BuyPageCustomizeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyPageCustomizeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two setters below need a live instance to write
    // into.
    BuyPageCustomizeModel instance = new BuyPageCustomizeModel(repositoryManagerProvider.get());
    BuyPageCustomizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyPageCustomizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyPageCustomizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyPageCustomizeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay unset until something injects them.
   */
  public static BuyPageCustomizeModel newBuyPageCustomizeModel(IRepositoryManager repositoryManager) {
    return new BuyPageCustomizeModel(repositoryManager);
  }
}
