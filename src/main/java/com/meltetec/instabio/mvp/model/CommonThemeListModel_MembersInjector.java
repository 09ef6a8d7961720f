/*
 * Fills the Gson and Application fields of an existing CommonThemeListModel. injectMembers takes
 * one value from each Provider per call and hands it to the static setters, which the factory
 * reuses directly. The setters reach package-private fields, so this class has to stay in the same
 * package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonThemeListModel_MembersInjector implements MembersInjector<CommonThemeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonThemeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonThemeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonThemeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonThemeListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value directly, even if it is null.
   */
  public static void injectMGson(CommonThemeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonThemeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
