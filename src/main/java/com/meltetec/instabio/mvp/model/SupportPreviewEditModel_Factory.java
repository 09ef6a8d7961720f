/*
 * Builds SupportPreviewEditModel objects. get() hands the three stored providers to
 * provideInstance. That method constructs the model with the repository manager, then sets its
 * Gson and Application fields through SupportPreviewEditModel_MembersInjector. The constructor
 * runs before the two field writes, so it cannot rely on either field.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPreviewEditModel_Factory implements Factory<SupportPreviewEditModel> {
  /**
   * Each provider is queried once per get() call, and the factory keeps no built model of its own.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupportPreviewEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SupportPreviewEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SupportPreviewEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction here. Without the two setter calls below, mGson and
    // mApplication would stay null.
    SupportPreviewEditModel instance = new SupportPreviewEditModel(repositoryManagerProvider.get());
    SupportPreviewEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SupportPreviewEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SupportPreviewEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SupportPreviewEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager and leaves its Gson and Application fields
   * unset.
   */
  public static SupportPreviewEditModel newSupportPreviewEditModel(
      IRepositoryManager repositoryManager) {
    return new SupportPreviewEditModel(repositoryManager);
  }
}
