/*
 * Writes Gson and Application into an existing StripeListModel. It can inject both from its stored
 * providers through injectMembers, or set one value at a time through the static methods the
 * factory calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeListModel_MembersInjector implements MembersInjector<StripeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StripeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StripeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StripeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StripeListModel instance) {
    // Both providers are asked again on every call, so nothing is cached between injections.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-visible assignment; a null argument is stored as it is.
   */
  public static void injectMGson(StripeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StripeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
