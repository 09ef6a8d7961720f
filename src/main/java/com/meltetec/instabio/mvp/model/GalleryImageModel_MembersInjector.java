/*
 * Injects GalleryImageModel's Gson and Application fields. injectMembers reads one value from each
 * stored provider and assigns it. The static helpers perform just the assignment, and
 * GalleryImageModel_Factory calls them right after it constructs the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImageModel_MembersInjector implements MembersInjector<GalleryImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryImageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GalleryImageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryImageModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(GalleryImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which works because the injector is in the model's package; no null check
   * is made.
   */
  public static void injectMGson(GalleryImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
