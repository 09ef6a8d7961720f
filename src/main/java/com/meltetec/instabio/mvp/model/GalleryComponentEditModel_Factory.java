/*
 * Constructs GalleryComponentEditModel objects. The repository manager provider feeds the
 * constructor. The Gson and Application providers then feed field injection through
 * GalleryComponentEditModel_MembersInjector, and that order holds because the fields belong to the
 * new instance. get() forwards to the static provideInstance, so callers holding providers can
 * build the model without a factory object. Nothing is cached, and each request rereads all three
 * providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryComponentEditModel_Factory implements Factory<GalleryComponentEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryComponentEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryComponentEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryComponentEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object is built before the setters run, because those setters need a target instance.
    GalleryComponentEditModel instance = new GalleryComponentEditModel(repositoryManagerProvider.get());
    GalleryComponentEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryComponentEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryComponentEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryComponentEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model with only the constructor dependency. Gson and Application stay null until
   * injection runs separately.
   */
  public static GalleryComponentEditModel newGalleryComponentEditModel(
      IRepositoryManager repositoryManager) {
    return new GalleryComponentEditModel(repositoryManager);
  }
}
