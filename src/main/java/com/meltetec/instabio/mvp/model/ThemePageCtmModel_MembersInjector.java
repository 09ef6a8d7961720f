/*
 * Fills mGson and mApplication on an existing ThemePageCtmModel from the providers stored when the
 * injector was built. The factory calls the static helpers directly, and injectMembers serves
 * callers holding an injector instance. The Gson field is set before the Application field.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemePageCtmModel_MembersInjector implements MembersInjector<ThemePageCtmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemePageCtmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThemePageCtmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemePageCtmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation calls both providers again and replaces whatever the fields already hold.
   */
  @Override
  public void injectMembers(ThemePageCtmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ThemePageCtmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThemePageCtmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
