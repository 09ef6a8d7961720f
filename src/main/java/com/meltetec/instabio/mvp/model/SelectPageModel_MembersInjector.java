/*
 * Writes a Gson and an Application into the package-visible fields of a SelectPageModel that
 * already exists. SelectPageModel_Factory calls the static setters directly, while injectMembers
 * reads both values from the stored providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPageModel_MembersInjector implements MembersInjector<SelectPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One get() per provider per call, Gson before Application; the instance is not created here and
   * must already exist.
   */
  @Override
  public void injectMembers(SelectPageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; the value, null included, is stored as passed.
   */
  public static void injectMGson(SelectPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
