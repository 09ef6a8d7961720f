/*
 * Dagger factory for MessageDetailModel holding providers for the repository manager, Gson and
 * Application. get delegates to provideInstance, which creates a new model each time by passing
 * the repository manager to the constructor and then setting the two fields through the members
 * injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailModel_Factory implements Factory<MessageDetailModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDetailModel_Factory(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageDetailModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageDetailModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor needs only the repository manager; the other two dependencies cannot be set
    // before the object exists, hence the separate inject calls that follow.
    MessageDetailModel instance = new MessageDetailModel(mIManagerProvider.get());
    MessageDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageDetailModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageDetailModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, since no members injector runs here.
   */
  public static MessageDetailModel newMessageDetailModel(IRepositoryManager iManager) {
    return new MessageDetailModel(iManager);
  }
}
