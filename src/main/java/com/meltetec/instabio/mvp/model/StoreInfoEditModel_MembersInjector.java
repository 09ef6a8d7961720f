/*
 * Sets Gson and Application on an existing StoreInfoEditModel. injectMembers pulls one value from
 * each Provider and passes it to the static setters. StoreInfoEditModel_Factory also calls these
 * setters directly, right after it runs the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreInfoEditModel_MembersInjector implements MembersInjector<StoreInfoEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreInfoEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreInfoEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreInfoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreInfoEditModel instance) {
    // Values are read from the Providers on each call, so injecting the same instance twice
    // replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreInfoEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreInfoEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
