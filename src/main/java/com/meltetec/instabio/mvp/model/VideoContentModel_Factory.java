/*
 * Creates VideoContentModel instances. get() delegates to provideInstance, which constructs the
 * model with the repository manager and then sets Gson and Application through
 * VideoContentModel_MembersInjector. Each get() call produces a new model. create only holds the
 * Providers. newVideoContentModel calls the constructor alone and leaves both injected fields
 * null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoContentModel_Factory implements Factory<VideoContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoContentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoContentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the static setters can write its fields, so the constructor
    // call comes first.
    VideoContentModel instance = new VideoContentModel(repositoryManagerProvider.get());
    VideoContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoContentModel newVideoContentModel(IRepositoryManager repositoryManager) {
    return new VideoContentModel(repositoryManager);
  }
}
