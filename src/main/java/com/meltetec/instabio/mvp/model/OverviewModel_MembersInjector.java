/*
 * Sets the Gson and Application fields on an OverviewModel that already exists. injectMembers
 * reads each provider once and passes the values to the static setters, which the factory also
 * calls directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewModel_MembersInjector implements MembersInjector<OverviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OverviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OverviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OverviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OverviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write relies on the field having package access and on this class sitting in the
   * model's package.
   */
  public static void injectMGson(OverviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OverviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
