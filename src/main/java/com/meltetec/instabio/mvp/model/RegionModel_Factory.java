/*
 * Supplies RegionModel instances. A repository manager from one provider goes to the constructor,
 * and Gson and Application from the other two are written into fields by
 * RegionModel_MembersInjector. create only stores the providers; get pulls from each of them once
 * per new instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionModel_Factory implements Factory<RegionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so nothing inside the RegionModel constructor can rely
    // on mGson or mApplication.
    RegionModel instance = new RegionModel(repositoryManagerProvider.get());
    RegionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers without calling them, so building the factory triggers no dependency
    // lookups.
    return new RegionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built with the constructor alone, its two injected fields still null.
   */
  public static RegionModel newRegionModel(IRepositoryManager repositoryManager) {
    return new RegionModel(repositoryManager);
  }
}
