/*
 * Builds VideoEditModel instances. get() calls provideInstance, which constructs the model from
 * the repository manager and then sets Gson and Application through
 * VideoEditModel_MembersInjector. A new model is built on each get(). create only stores the
 * Providers. newVideoEditModel is a plain constructor call, so its Gson and Application stay null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditModel_Factory implements Factory<VideoEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field setters need an existing object, so constructor injection always comes before
    // field injection.
    VideoEditModel instance = new VideoEditModel(repositoryManagerProvider.get());
    VideoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoEditModel newVideoEditModel(IRepositoryManager repositoryManager) {
    return new VideoEditModel(repositoryManager);
  }
}
