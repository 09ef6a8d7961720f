/*
 * Sets the injected Gson and Application fields on an ExploreListModel that already exists.
 * injectMembers reads both providers and passes the values to the static setters.
 * ExploreListModel_Factory calls those same setters directly, right after it constructs a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreListModel_MembersInjector implements MembersInjector<ExploreListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExploreListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExploreListModel instance) {
    // Every call calls get on both providers again and overwrites whatever the fields held before.
    // Calling it twice is therefore not a no-op.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExploreListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExploreListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
