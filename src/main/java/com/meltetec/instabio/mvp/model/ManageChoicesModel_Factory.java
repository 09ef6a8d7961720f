/*
 * Makes ManageChoicesModel instances by calling its constructor with the repository manager and
 * then setting Gson and Application through ManageChoicesModel_MembersInjector. create only stores
 * the three providers. get() sends them to provideInstance, which calls get() on all of them each
 * time a model is requested. newManageChoicesModel runs the constructor alone, so its result has
 * null mGson and mApplication.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageChoicesModel_Factory implements Factory<ManageChoicesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageChoicesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageChoicesModel get() {
    // Each call builds a separate model, and the factory holds no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManageChoicesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters can only run on an existing object, so the constructor sees the repository
    // manager but not the two injected fields.
    ManageChoicesModel instance = new ManageChoicesModel(repositoryManagerProvider.get());
    ManageChoicesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManageChoicesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageChoicesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageChoicesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManageChoicesModel newManageChoicesModel(IRepositoryManager repositoryManager) {
    return new ManageChoicesModel(repositoryManager);
  }
}
