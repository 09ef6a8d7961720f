/*
 * Injects Gson and Application into an existing WebAppTabEditModel. The two providers are held as
 * fields, and injectMembers reads one value from each on every call and hands it to the static
 * setter for that field. WebAppTabEditModel_Factory uses the same static setters after
 * construction, so both paths assign the fields identically.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppTabEditModel_MembersInjector implements MembersInjector<WebAppTabEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppTabEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebAppTabEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppTabEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebAppTabEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebAppTabEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebAppTabEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
