/*
 * Builds BuyButtonListModel instances for Dagger. The repository manager is passed to the
 * constructor, and then Gson and the Application are injected into fields through
 * BuyButtonListModel_MembersInjector. get() uses the same route via provideInstance(). create()
 * only wraps the three providers, and newBuyButtonListModel() constructs the model with the two
 * fields left unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyButtonListModel_Factory implements Factory<BuyButtonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyButtonListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyButtonListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The static setters need an existing object, so construction comes first. Each provider is
    // asked once per model, which leaves any sharing of values to the providers' scopes.
    BuyButtonListModel instance = new BuyButtonListModel(repositoryManagerProvider.get());
    BuyButtonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyButtonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyButtonListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyButtonListModel newBuyButtonListModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay null unless the caller
    // injects them.
    return new BuyButtonListModel(repositoryManager);
  }
}
