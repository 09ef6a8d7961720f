/*
 * Builds GalleryContentModel instances for Dagger: get() asks each provider for a value, passes
 * the repository manager to the constructor, then writes the Gson and Application into the new
 * object's fields through the members-injector helpers. The class holds providers rather than
 * values, so each get() call pulls fresh values and constructs a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryContentModel_Factory implements Factory<GalleryContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryContentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryContentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is written, so GalleryContentModel's constructor
    // cannot rely on mGson or mApplication.
    GalleryContentModel instance = new GalleryContentModel(repositoryManagerProvider.get());
    GalleryContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model and does not set mGson or mApplication, so a caller using this path
   * must inject them separately.
   */
  public static GalleryContentModel newGalleryContentModel(
      IRepositoryManager repositoryManager) {
    return new GalleryContentModel(repositoryManager);
  }
}
