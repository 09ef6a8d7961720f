/*
 * Creates ThumbnailMediaLibModel objects for Dagger. The repository manager goes into the
 * constructor, after which the Gson and Application fields are set through
 * ThumbnailMediaLibModel_MembersInjector's static helpers. get() routes through provideInstance
 * and this class keeps no cached object, so each request produces a new model and queries every
 * provider exactly once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailMediaLibModel_Factory implements Factory<ThumbnailMediaLibModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThumbnailMediaLibModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThumbnailMediaLibModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The steps must run in this order because injection writes into an already-built object. If the
   * two helper calls were left out, the model would hold null for mGson and mApplication.
   */
  public static ThumbnailMediaLibModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ThumbnailMediaLibModel instance = new ThumbnailMediaLibModel(repositoryManagerProvider.get());
    ThumbnailMediaLibModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThumbnailMediaLibModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThumbnailMediaLibModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThumbnailMediaLibModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. Its Gson and Application fields stay null
   * unless set afterwards.
   */
  public static ThumbnailMediaLibModel newThumbnailMediaLibModel(
      IRepositoryManager repositoryManager) {
    return new ThumbnailMediaLibModel(repositoryManager);
  }
}
