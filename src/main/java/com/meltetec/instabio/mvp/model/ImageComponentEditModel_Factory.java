/*
 * Creates an ImageComponentEditModel by calling its constructor with the repository manager and
 * then setting mGson and mApplication through ImageComponentEditModel_MembersInjector. get()
 * delegates to provideInstance with the stored providers, so each call yields a new model.
 * create() does nothing but wrap the three providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageComponentEditModel_Factory implements Factory<ImageComponentEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageComponentEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageComponentEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImageComponentEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection because the setters need an instance. Between this
    // line and the next two, the model's Gson and Application fields are null.
    ImageComponentEditModel instance = new ImageComponentEditModel(repositoryManagerProvider.get());
    ImageComponentEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageComponentEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageComponentEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageComponentEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. The returned model has null mGson and mApplication until
   * someone assigns them.
   */
  public static ImageComponentEditModel newImageComponentEditModel(
      IRepositoryManager repositoryManager) {
    return new ImageComponentEditModel(repositoryManager);
  }
}
