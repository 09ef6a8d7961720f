/*
 * Supplies BuyButtonHistoryModel objects to Dagger: the repository manager is passed to the
 * constructor, then Gson and the Application are set on fields via
 * BuyButtonHistoryModel_MembersInjector. get() and provideInstance() share this path. create()
 * only keeps the providers, and newBuyButtonHistoryModel() builds the model alone, so its injected
 * fields stay empty.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyButtonHistoryModel_Factory implements Factory<BuyButtonHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyButtonHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyButtonHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because field injection needs a live object. Each provider is asked
    // once per model, so whether values are shared depends on how each provider is scoped.
    BuyButtonHistoryModel instance = new BuyButtonHistoryModel(repositoryManagerProvider.get());
    BuyButtonHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyButtonHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyButtonHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyButtonHistoryModel newBuyButtonHistoryModel(
      IRepositoryManager repositoryManager) {
    // The model returned here has null mGson and mApplication until they are injected some other
    // way.
    return new BuyButtonHistoryModel(repositoryManager);
  }
}
