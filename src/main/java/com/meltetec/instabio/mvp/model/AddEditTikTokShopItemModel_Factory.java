/*
 * Creates AddEditTikTokShopItemModel objects for Dagger. The repository manager goes into the
 * constructor, then the Gson and Application fields are filled through
 * AddEditTikTokShopItemModel_MembersInjector's static setters. get uses the providers stored by
 * the constructor or by create. newAddEditTikTokShopItemModel constructs without any field
 * injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditTikTokShopItemModel_Factory implements Factory<AddEditTikTokShopItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditTikTokShopItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditTikTokShopItemModel get() {
    // Builds a fresh model per call, since the factory keeps no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditTikTokShopItemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read in a fixed order: repository manager first, then Gson, then Application.
    // Each one's get is called once per built model.
    AddEditTikTokShopItemModel instance =
        new AddEditTikTokShopItemModel(repositoryManagerProvider.get());
    AddEditTikTokShopItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditTikTokShopItemModel_MembersInjector.injectMApplication(instance,
        mApplicationProvider.get());
    return instance;
  }

  public static AddEditTikTokShopItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditTikTokShopItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditTikTokShopItemModel newAddEditTikTokShopItemModel(
      IRepositoryManager repositoryManager) {
    // The result has null mGson and mApplication unless a caller injects them afterwards.
    return new AddEditTikTokShopItemModel(repositoryManager);
  }
}
