/*
 * Sets mGson and mApplication on an existing ThemeListModel from the two providers held since
 * construction. The factory uses the static helpers directly, while injectMembers is for callers
 * with an injector object. Gson is assigned before Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeListModel_MembersInjector implements MembersInjector<ThemeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThemeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThemeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation and overwrites any values already in the fields.
   */
  @Override
  public void injectMembers(ThemeListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ThemeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThemeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
