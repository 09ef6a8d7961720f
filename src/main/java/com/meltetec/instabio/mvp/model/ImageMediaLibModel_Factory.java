/*
 * Creates ImageMediaLibModel instances through constructor injection of an IRepositoryManager
 * followed by field injection of Gson and Application. The field injection uses
 * ImageMediaLibModel_MembersInjector's static setters. Every get() call fetches fresh values from
 * the three stored providers and returns a new object; the factory itself keeps no created
 * instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageMediaLibModel_Factory implements Factory<ImageMediaLibModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageMediaLibModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageMediaLibModel get() {
    // Same path as the static provideInstance, so code holding the factory and code calling the
    // static method build identical objects.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImageMediaLibModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before the setters run, which means the constructor can never see the
    // injected Gson or Application.
    ImageMediaLibModel instance = new ImageMediaLibModel(repositoryManagerProvider.get());
    ImageMediaLibModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageMediaLibModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageMediaLibModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageMediaLibModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static ImageMediaLibModel newImageMediaLibModel(IRepositoryManager repositoryManager) {
    return new ImageMediaLibModel(repositoryManager);
  }
}
