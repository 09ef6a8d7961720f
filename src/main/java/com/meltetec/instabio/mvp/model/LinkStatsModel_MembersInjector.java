/*
 * Writes Gson and Application values into a LinkStatsModel's package-private fields. injectMembers
 * takes the values from stored providers, and the static setters take them as arguments;
 * LinkStatsModel_Factory calls those setters after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkStatsModel_MembersInjector implements MembersInjector<LinkStatsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkStatsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkStatsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkStatsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkStatsModel instance) {
    // Both providers are called on every injection, the Gson first and then the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkStatsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Passing null is accepted and simply clears the field.
   */
  public static void injectMApplication(LinkStatsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
