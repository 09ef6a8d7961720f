/*
 * Injects Gson and Application into a GalleryComponentEditModel after construction. injectMembers
 * reads each provider once per call and passes the value to the matching static setter. The
 * factory calls those setters directly with values it has already obtained. The setters write the
 * fields by direct access from this package, so the model must keep those fields visible here.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryComponentEditModel_MembersInjector implements MembersInjector<GalleryComponentEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryComponentEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GalleryComponentEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryComponentEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GalleryComponentEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GalleryComponentEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryComponentEditModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
