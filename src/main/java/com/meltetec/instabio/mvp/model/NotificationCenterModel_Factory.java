/*
 * Creates NotificationCenterModel instances for the injection graph. get() delegates to
 * provideInstance, which builds the model from a repository manager and then sets Gson and
 * Application through NotificationCenterModel_MembersInjector's static setters. create just stores
 * the providers. No instance is kept, so every get() yields a newly built model and asks each
 * provider once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterModel_Factory implements Factory<NotificationCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NotificationCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first is required because the field setters write into an existing object;
    // until they run, mGson and mApplication are null.
    NotificationCenterModel instance = new NotificationCenterModel(repositoryManagerProvider.get());
    NotificationCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection: the returned model's Gson and Application fields
   * are left null.
   */
  public static NotificationCenterModel newNotificationCenterModel(
      IRepositoryManager repositoryManager) {
    return new NotificationCenterModel(repositoryManager);
  }
}
