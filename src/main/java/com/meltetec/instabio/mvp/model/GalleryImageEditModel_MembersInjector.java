/*
 * Field injector for GalleryImageEditModel: it keeps providers for Gson and Application, and on
 * injectMembers it takes one value from each and stores it directly in the model's package-visible
 * field, Gson first. The static injectMGson and injectMApplication do the assignment alone, and
 * GalleryImageEditModel_Factory reuses them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImageEditModel_MembersInjector implements MembersInjector<GalleryImageEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryImageEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored but not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<GalleryImageEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryImageEditModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(GalleryImageEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GalleryImageEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryImageEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
