/*
 * Creates WishlistSettingsModel objects. get delegates to provideInstance, which builds the model
 * with the repository manager and then assigns its Gson and Application fields through
 * WishlistSettingsModel_MembersInjector's static methods. The providers are read on every call, so
 * any reuse of objects comes from the providers handed to create.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistSettingsModel_Factory implements Factory<WishlistSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishlistSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WishlistSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WishlistSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance is constructed first so the two field setters have an object to write to. The
    // repository manager is the constructor's only argument; the other two dependencies arrive as
    // fields afterwards.
    WishlistSettingsModel instance = new WishlistSettingsModel(repositoryManagerProvider.get());
    WishlistSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WishlistSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WishlistSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishlistSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WishlistSettingsModel newWishlistSettingsModel(
      IRepositoryManager repositoryManager) {
    // Builds the model with just the repository manager and skips field injection, leaving mGson
    // and mApplication unset.
    return new WishlistSettingsModel(repositoryManager);
  }
}
