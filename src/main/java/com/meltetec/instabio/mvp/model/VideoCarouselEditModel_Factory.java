/*
 * Builds VideoCarouselEditModel instances. get delegates to the static provideInstance, which
 * constructs the model with a repository manager and then sets its Gson and Application fields
 * through VideoCarouselEditModel_MembersInjector's static setters. Each get call asks every
 * provider again, so whether instances are shared depends on the providers passed in, not on this
 * class. newVideoCarouselEditModel only runs the constructor and leaves both fields unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCarouselEditModel_Factory implements Factory<VideoCarouselEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCarouselEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoCarouselEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoCarouselEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the field setters need an existing instance. The
    // repository manager is the only dependency passed through the constructor.
    VideoCarouselEditModel instance = new VideoCarouselEditModel(repositoryManagerProvider.get());
    VideoCarouselEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoCarouselEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCarouselEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCarouselEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoCarouselEditModel newVideoCarouselEditModel(
      IRepositoryManager repositoryManager) {
    return new VideoCarouselEditModel(repositoryManager);
  }
}
