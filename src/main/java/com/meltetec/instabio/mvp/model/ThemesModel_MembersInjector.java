/*
 * Assigns mGson and mApplication on an existing ThemesModel using the providers captured at
 * construction. The factory invokes the static helpers directly, while injectMembers is for
 * callers holding an injector object. Gson is set first, then Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemesModel_MembersInjector implements MembersInjector<ThemesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThemesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, overwriting any previous field values.
   */
  @Override
  public void injectMembers(ThemesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ThemesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThemesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
