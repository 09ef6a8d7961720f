/*
 * Builds MyMessageListModel instances for dependency injection. get() delegates to
 * provideInstance, which uses a repository manager to construct the model and then sets the Gson
 * and Application fields through the members injector's static setters. The constructor must run
 * first because the setters write into an existing object. Each get() call builds a new model and
 * asks every provider again.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageListModel_Factory implements Factory<MyMessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMessageListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyMessageListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider is read once here, in the order repository manager, Gson, Application.
    MyMessageListModel instance = new MyMessageListModel(repositoryManagerProvider.get());
    MyMessageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMessageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyMessageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; unlike provideInstance it does not set mGson or mApplication, so
   * both stay null until something injects them.
   */
  public static MyMessageListModel newMyMessageListModel(IRepositoryManager repositoryManager) {
    return new MyMessageListModel(repositoryManager);
  }
}
