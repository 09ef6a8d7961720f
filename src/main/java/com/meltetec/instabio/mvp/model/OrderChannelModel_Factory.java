/*
 * Produces OrderChannelModel objects by calling its constructor with a repository manager and then
 * assigning its mGson and mApplication fields through OrderChannelModel_MembersInjector. get
 * forwards to the static provideInstance. Since each provider is read again and a new object is
 * made every time, this factory holds no shared instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderChannelModel_Factory implements Factory<OrderChannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderChannelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderChannelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderChannelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor argument has to be resolved first; the field writes can only target an
    // object that exists.
    OrderChannelModel instance = new OrderChannelModel(repositoryManagerProvider.get());
    OrderChannelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderChannelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderChannelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderChannelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication on the result are left unassigned.
   */
  public static OrderChannelModel newOrderChannelModel(IRepositoryManager repositoryManager) {
    return new OrderChannelModel(repositoryManager);
  }
}
