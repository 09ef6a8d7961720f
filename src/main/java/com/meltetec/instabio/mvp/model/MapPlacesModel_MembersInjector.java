/*
 * Fills the Gson and Application fields of an existing MapPlacesModel. injectMembers reads both
 * providers on each call; the static setters accept values already obtained and are used by the
 * factory after it calls the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPlacesModel_MembersInjector implements MembersInjector<MapPlacesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapPlacesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapPlacesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapPlacesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapPlacesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mGson is package-visible and this class
   * is in the same package.
   */
  public static void injectMGson(MapPlacesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapPlacesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
