/*
 * Sets the Gson and Application fields on a GoogleMapEditModel that has already been built.
 * injectMembers takes one value from each provider per call and writes Gson first. The factory
 * calls the static setters directly, without an injector instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapEditModel_MembersInjector implements MembersInjector<GoogleMapEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleMapEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoogleMapEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleMapEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoogleMapEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument without checks, so a null from the provider ends up in the field.
   */
  public static void injectMGson(GoogleMapEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Repeated calls just replace the stored Application.
   */
  public static void injectMApplication(GoogleMapEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
