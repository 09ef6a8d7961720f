/*
 * Fills the Gson and Application fields of a LitesitePageModel that already exists, using two
 * javax.inject providers held from construction. injectMembers draws one value from each provider
 * and passes it to the matching static setter, which assigns the model's field directly. A caller
 * that already holds the values can use the static setters without any provider.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LitesitePageModel_MembersInjector implements MembersInjector<LitesitePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LitesitePageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LitesitePageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LitesitePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LitesitePageModel instance) {
    // Gson is read and assigned before Application, and each call to injectMembers asks both
    // providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LitesitePageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LitesitePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
