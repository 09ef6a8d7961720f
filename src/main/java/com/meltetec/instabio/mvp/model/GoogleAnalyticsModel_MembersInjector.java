/*
 * Writes the Gson and Application fields of a GoogleAnalyticsModel that already exists.
 * injectMembers reads each provider once per call and sets Gson before Application. The factory
 * calls the two static setters directly, without going through an injector instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAnalyticsModel_MembersInjector implements MembersInjector<GoogleAnalyticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleAnalyticsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoogleAnalyticsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleAnalyticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoogleAnalyticsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No check is made: whatever value is passed, null included, is stored as is.
   */
  public static void injectMGson(GoogleAnalyticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Calling this again overwrites the field rather than failing.
   */
  public static void injectMApplication(GoogleAnalyticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
