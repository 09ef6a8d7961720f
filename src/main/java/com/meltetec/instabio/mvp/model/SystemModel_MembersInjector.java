/*
 * Assigns the Gson and Application fields of an existing SystemModel. injectMembers reads each
 * stored provider once per call and delegates to the static setters. SystemModel_Factory also uses
 * those setters, with its own values.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemModel_MembersInjector implements MembersInjector<SystemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; SystemModel.onDestroy later sets this same field back to null.
   */
  public static void injectMApplication(SystemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
