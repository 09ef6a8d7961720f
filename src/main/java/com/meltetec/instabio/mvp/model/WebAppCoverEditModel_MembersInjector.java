/*
 * Sets the two package-private injected fields of WebAppCoverEditModel. The static inject methods
 * assign the fields directly and are also called by the factory. injectMembers pulls values from
 * the stored providers and applies both. Direct assignment works only because this class is in the
 * model's package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppCoverEditModel_MembersInjector implements MembersInjector<WebAppCoverEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppCoverEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebAppCoverEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppCoverEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebAppCoverEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebAppCoverEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebAppCoverEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
