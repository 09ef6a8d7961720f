/*
 * Sets the Gson and Application fields of GalleryStyleModel from stored providers. injectMembers
 * fetches each value once and writes Gson before Application. The static inject methods are the
 * bare field writes that GalleryStyleModel_Factory uses after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryStyleModel_MembersInjector implements MembersInjector<GalleryStyleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryStyleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new injector on each call, and the providers are resolved only inside injectMembers.
   */
  public static MembersInjector<GalleryStyleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryStyleModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(GalleryStyleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GalleryStyleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryStyleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
