/*
 * Creates CarouselBasicInfoModel instances. It passes the repository manager to the constructor
 * and afterwards sets Gson and Application through CarouselBasicInfoModel_MembersInjector. The
 * factory itself holds only the three providers, and get() and provideInstance() both resolve all
 * three anew for every instance they return.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselBasicInfoModel_Factory implements Factory<CarouselBasicInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarouselBasicInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a new model object, though its Gson and Application may be shared if their
   * providers return the same values.
   */
  @Override
  public CarouselBasicInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarouselBasicInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is needed at construction, while the other two dependencies are
    // field-injected only after the object exists.
    CarouselBasicInfoModel instance = new CarouselBasicInfoModel(repositoryManagerProvider.get());
    CarouselBasicInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarouselBasicInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarouselBasicInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarouselBasicInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application until they are set
   * separately.
   */
  public static CarouselBasicInfoModel newCarouselBasicInfoModel(IRepositoryManager repositoryManager) {
    return new CarouselBasicInfoModel(repositoryManager);
  }
}
