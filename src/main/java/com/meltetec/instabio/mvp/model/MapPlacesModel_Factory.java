/*
 * Supplies MapPlacesModel objects to Dagger from the three providers it keeps. Each get call runs
 * provideInstance, which constructs the model with the repository manager and only then assigns
 * the Gson and Application fields through the members injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPlacesModel_Factory implements Factory<MapPlacesModel> {
  private final Provider<IRepositoryManager> mIManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapPlacesModel_Factory(Provider<IRepositoryManager> mIManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mIManagerProvider = mIManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapPlacesModel get() {
    return provideInstance(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MapPlacesModel provideInstance(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The providers are read on each call, so every instance gets whatever the providers hand out
    // at that moment.
    MapPlacesModel instance = new MapPlacesModel(mIManagerProvider.get());
    MapPlacesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapPlacesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapPlacesModel_Factory create(Provider<IRepositoryManager> mIManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapPlacesModel_Factory(mIManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the returned model has null Gson and Application until
   * something injects them.
   */
  public static MapPlacesModel newMapPlacesModel(IRepositoryManager iManager) {
    return new MapPlacesModel(iManager);
  }
}
