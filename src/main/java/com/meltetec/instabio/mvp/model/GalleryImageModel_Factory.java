/*
 * Supplies GalleryImageModel to Dagger: get() delegates to provideInstance, which constructs the
 * model with the repository manager and then writes Gson and Application into it through
 * GalleryImageModel_MembersInjector. Every get() builds a new instance and calls each provider
 * once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImageModel_Factory implements Factory<GalleryImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryImageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryImageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryImageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the injector writes into an existing object, so the
    // constructor sees both fields unset.
    GalleryImageModel instance = new GalleryImageModel(repositoryManagerProvider.get());
    GalleryImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path, which leaves the caller to inject mGson and mApplication afterwards.
   */
  public static GalleryImageModel newGalleryImageModel(IRepositoryManager repositoryManager) {
    return new GalleryImageModel(repositoryManager);
  }
}
