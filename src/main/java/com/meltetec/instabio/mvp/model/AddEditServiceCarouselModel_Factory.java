/*
 * Supplies AddEditServiceCarouselModel instances to Dagger. get() delegates to provideInstance.
 * That method constructs the model from an IRepositoryManager and then injects its Gson and
 * Application fields using AddEditServiceCarouselModel_MembersInjector's static setters, so the
 * object returned by get() is fully wired. newAddEditServiceCarouselModel performs construction
 * only and leaves those two fields unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditServiceCarouselModel_Factory implements Factory<AddEditServiceCarouselModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditServiceCarouselModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditServiceCarouselModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are assigned after construction, so the AddEditServiceCarouselModel constructor
   * runs with mGson and mApplication still unset. Every call pulls one value from each of the
   * three providers.
   */
  public static AddEditServiceCarouselModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditServiceCarouselModel instance = new AddEditServiceCarouselModel(repositoryManagerProvider.get());
    AddEditServiceCarouselModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditServiceCarouselModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditServiceCarouselModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditServiceCarouselModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Applies only the constructor dependency. mGson and mApplication must be assigned by the caller
   * before anything reads them.
   */
  public static AddEditServiceCarouselModel newAddEditServiceCarouselModel(
      IRepositoryManager repositoryManager) {
    return new AddEditServiceCarouselModel(repositoryManager);
  }
}
