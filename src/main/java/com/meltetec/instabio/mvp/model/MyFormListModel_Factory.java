/*
 * Supplies MyFormListModel objects to Dagger. It stores providers for the repository manager, Gson
 * and Application; every get call constructs a new model with the repository manager and then sets
 * Gson and Application through the members injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFormListModel_Factory implements Factory<MyFormListModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFormListModel_Factory(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFormListModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyFormListModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction precedes field injection because the fields belong to the object being built;
    // until the next two lines run they are null.
    MyFormListModel instance = new MyFormListModel(mIManagerProvider.get());
    MyFormListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFormListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFormListModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFormListModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without its injected fields; mGson and mApplication stay null.
   */
  public static MyFormListModel newMyFormListModel(IRepositoryManager iManager) {
    return new MyFormListModel(iManager);
  }
}
