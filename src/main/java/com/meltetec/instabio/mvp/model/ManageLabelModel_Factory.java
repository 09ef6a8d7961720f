/*
 * Creates ManageLabelModel objects for Dagger from three stored providers. get builds a new
 * instance on every call: the repository manager goes into the constructor, and then Gson and
 * Application are written into fields through the members injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageLabelModel_Factory implements Factory<ManageLabelModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageLabelModel_Factory(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageLabelModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManageLabelModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction must come first because the fields are set on the finished object; until the
    // two inject calls run, mGson and mApplication are null.
    ManageLabelModel instance = new ManageLabelModel(mIManagerProvider.get());
    ManageLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManageLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageLabelModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManageLabelModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance with no field injection, so mGson and mApplication stay null unless a
   * members injector fills them later.
   */
  public static ManageLabelModel newManageLabelModel(IRepositoryManager iManager) {
    return new ManageLabelModel(iManager);
  }
}
