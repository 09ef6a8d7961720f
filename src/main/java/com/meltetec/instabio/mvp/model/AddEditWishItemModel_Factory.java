/*
 * Produces AddEditWishItemModel objects for Dagger, constructing each with a repository manager
 * and then setting its Gson and Application fields through AddEditWishItemModel_MembersInjector.
 * get runs the static provideInstance with the stored providers, and create builds the factory.
 * newAddEditWishItemModel is the bare constructor call, with no field injection.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditWishItemModel_Factory implements Factory<AddEditWishItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditWishItemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditWishItemModel get() {
    // Nothing is cached, so every call yields a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditWishItemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first because the two field setters need an existing object.
    // Gson is then set before Application.
    AddEditWishItemModel instance = new AddEditWishItemModel(repositoryManagerProvider.get());
    AddEditWishItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditWishItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditWishItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditWishItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditWishItemModel newAddEditWishItemModel(
      IRepositoryManager repositoryManager) {
    // Leaves both injected fields null.
    return new AddEditWishItemModel(repositoryManager);
  }
}
