/*
 * Fills a GoogleAnalysicsModel's Gson and Application fields from two stored providers. The static
 * setters assign the fields directly, which works only because they share the model's package and
 * those fields are not private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAnalysicsModel_MembersInjector implements MembersInjector<GoogleAnalysicsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoogleAnalysicsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoogleAnalysicsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoogleAnalysicsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks each provider once, Gson first and then Application; the static setters can
   * also be called on their own with values already in hand.
   */
  @Override
  public void injectMembers(GoogleAnalysicsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoogleAnalysicsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoogleAnalysicsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
