/*
 * Dagger factory for GalleryImageEditModel. Each get() call constructs a new model from the
 * repository manager provider and then sets its Gson and Application fields through
 * GalleryImageEditModel_MembersInjector, taking one value from each provider per call. create()
 * only wraps the three providers, and nothing is resolved until get() runs.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImageEditModel_Factory implements Factory<GalleryImageEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryImageEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryImageEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryImageEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so inside the GalleryImageEditModel constructor both
    // injected fields are still unset.
    GalleryImageEditModel instance = new GalleryImageEditModel(repositoryManagerProvider.get());
    GalleryImageEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryImageEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryImageEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryImageEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has no Gson or Application until a caller
   * injects them.
   */
  public static GalleryImageEditModel newGalleryImageEditModel(
      IRepositoryManager repositoryManager) {
    return new GalleryImageEditModel(repositoryManager);
  }
}
