/*
 * Creates MyShopModel instances: get() forwards its three stored providers to provideInstance.
 * That method constructs the model from a repository manager and then fills its Gson and
 * Application fields through MyShopModel_MembersInjector's static setters. A new model is built on
 * every get(), and each provider is queried once per build.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShopModel_Factory implements Factory<MyShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyShopModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyShopModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first since field injection writes into the finished object; the
    // fields are null until the next two lines run.
    MyShopModel instance = new MyShopModel(repositoryManagerProvider.get());
    MyShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has no Gson or Application set.
   */
  public static MyShopModel newMyShopModel(IRepositoryManager repositoryManager) {
    return new MyShopModel(repositoryManager);
  }
}
