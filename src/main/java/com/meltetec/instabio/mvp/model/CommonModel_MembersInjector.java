/*
 * Fills an existing CommonModel's Gson and Application fields. The values come from its two stored
 * providers in injectMembers, or are passed to the static setters that CommonModel_Factory calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonModel_MembersInjector implements MembersInjector<CommonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<CommonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonModel instance) {
    // Reads both providers each time and overwrites both fields, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking for null.
   */
  public static void injectMGson(CommonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
