/*
 * Assigns the package-private mGson and mApplication fields of WebAppTabModel. The static methods
 * do the direct writes and are reused by the factory. injectMembers resolves both providers and
 * applies them in turn.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppTabModel_MembersInjector implements MembersInjector<WebAppTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebAppTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebAppTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebAppTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebAppTabModel instance) {
    // Each provider is resolved on every call, so re-injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebAppTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebAppTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
