/*
 * Fills the mGson and mApplication fields of an already built ThumbnailMediaLibModel.
 * injectMembers takes one value from each stored Provider and passes it to the static setters,
 * which other code can also call directly with values it already has.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThumbnailMediaLibModel_MembersInjector implements MembersInjector<ThumbnailMediaLibModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThumbnailMediaLibModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThumbnailMediaLibModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThumbnailMediaLibModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. The providers are asked again on every call, so whether
   * repeated injections get the same objects depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ThumbnailMediaLibModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ThumbnailMediaLibModel instance, Gson mGson) {
    // The setter writes the field directly, so mGson must not be private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThumbnailMediaLibModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
