/*
 * Supplies AddEditTikTokProductModel objects to Dagger by constructing each one with a repository
 * manager, then filling its Gson and Application fields through
 * AddEditTikTokProductModel_MembersInjector. get delegates to the static provideInstance with the
 * three stored providers. create is the static way to build the factory, and
 * newAddEditTikTokProductModel skips field injection entirely.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditTikTokProductModel_Factory implements Factory<AddEditTikTokProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditTikTokProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditTikTokProductModel get() {
    // No instance is cached here, so two calls return two separate models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditTikTokProductModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes to the constructor, while the other two dependencies can only be
    // set once the object exists. That fixes the order: construct, then set Gson, then set
    // Application.
    AddEditTikTokProductModel instance =
        new AddEditTikTokProductModel(repositoryManagerProvider.get());
    AddEditTikTokProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditTikTokProductModel_MembersInjector.injectMApplication(instance,
        mApplicationProvider.get());
    return instance;
  }

  public static AddEditTikTokProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditTikTokProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditTikTokProductModel newAddEditTikTokProductModel(
      IRepositoryManager repositoryManager) {
    return new AddEditTikTokProductModel(repositoryManager);
  }
}
