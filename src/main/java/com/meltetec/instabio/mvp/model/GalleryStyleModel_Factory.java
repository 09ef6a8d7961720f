/*
 * Dagger Factory producing GalleryStyleModel: each get() constructs one with the provided
 * repository manager, then sets its Gson and Application through
 * GalleryStyleModel_MembersInjector. The class holds only providers, so values are fetched anew on
 * every get() and each call returns a distinct model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryStyleModel_Factory implements Factory<GalleryStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryStyleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryStyleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryStyleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists before its fields are set, so code in its constructor cannot use mGson or
    // mApplication.
    GalleryStyleModel instance = new GalleryStyleModel(repositoryManagerProvider.get());
    GalleryStyleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryStyleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryStyleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication for the caller to set.
   */
  public static GalleryStyleModel newGalleryStyleModel(IRepositoryManager repositoryManager) {
    return new GalleryStyleModel(repositoryManager);
  }
}
