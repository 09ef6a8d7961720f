/*
 * Dagger Factory for ButtonCmptThumbnailCtmModel that keeps providers for the repository manager,
 * Gson and Application. Every get builds a new model by constructor and then assigns both fields
 * through the ButtonCmptThumbnailCtmModel_MembersInjector setters. create wraps the three
 * providers, while newButtonCmptThumbnailCtmModel performs construction only.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCmptThumbnailCtmModel_Factory implements Factory<ButtonCmptThumbnailCtmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptThumbnailCtmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ButtonCmptThumbnailCtmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ButtonCmptThumbnailCtmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built first from the repository manager because the setters need an existing
    // instance. The Gson and Application providers are then each asked once for this object.
    ButtonCmptThumbnailCtmModel instance = new ButtonCmptThumbnailCtmModel(repositoryManagerProvider.get());
    ButtonCmptThumbnailCtmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ButtonCmptThumbnailCtmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ButtonCmptThumbnailCtmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptThumbnailCtmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so the model comes back with null mGson and mApplication, and
   * a caller must set them if it needs them.
   */
  public static ButtonCmptThumbnailCtmModel newButtonCmptThumbnailCtmModel(
      IRepositoryManager repositoryManager) {
    return new ButtonCmptThumbnailCtmModel(repositoryManager);
  }
}
