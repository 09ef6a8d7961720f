/*
 * Dagger factory for AddEditCarouselVideoModel. provideInstance constructs the model with the
 * IRepositoryManager taken from its provider, then assigns Gson and Application through
 * AddEditCarouselVideoModel_MembersInjector. get() delegates to provideInstance, so every call
 * yields a new instance. create() bundles the providers into a factory, and
 * newAddEditCarouselVideoModel offers construction alone.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditCarouselVideoModel_Factory implements Factory<AddEditCarouselVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditCarouselVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditCarouselVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditCarouselVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists here with only its repository manager set; the two injector calls that
    // follow must run before the instance is returned, or its Gson and Application fields would
    // remain null.
    AddEditCarouselVideoModel instance =
        new AddEditCarouselVideoModel(repositoryManagerProvider.get());
    AddEditCarouselVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditCarouselVideoModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditCarouselVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditCarouselVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this performs no field injection, so mGson and mApplication are left
   * null.
   */
  public static AddEditCarouselVideoModel newAddEditCarouselVideoModel(
      IRepositoryManager repositoryManager) {
    return new AddEditCarouselVideoModel(repositoryManager);
  }
}
