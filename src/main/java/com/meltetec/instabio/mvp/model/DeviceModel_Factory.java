/*
 * Produces DeviceModel objects. get() passes the provider's repository manager to the constructor
 * and then sets mGson and mApplication through DeviceModel_MembersInjector's static setters, in
 * that order. The factory caches nothing and builds a new model on each call.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceModel_Factory implements Factory<DeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceModel get() {
    // Both paths use provideInstance, so the instance path and the static path build the model the
    // same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, which needs an existing object.
    DeviceModel instance = new DeviceModel(repositoryManagerProvider.get());
    DeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the three providers without reading any of them.
    return new DeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication are left for the caller to fill.
   */
  public static DeviceModel newDeviceModel(IRepositoryManager repositoryManager) {
    return new DeviceModel(repositoryManager);
  }
}
