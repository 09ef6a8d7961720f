/*
 * Fills mGson and mApplication on an existing SlideshowEditModel. injectMembers pulls a value from
 * each stored Provider and calls the two static setters, the same ones SlideshowEditModel_Factory
 * uses after construction. Because they assign package-private fields directly, this class sits in
 * the model's package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlideshowEditModel_MembersInjector implements MembersInjector<SlideshowEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlideshowEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SlideshowEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlideshowEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SlideshowEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SlideshowEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // A plain assignment: a later onDestroy on the model sets this field back to null.
  public static void injectMApplication(SlideshowEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
