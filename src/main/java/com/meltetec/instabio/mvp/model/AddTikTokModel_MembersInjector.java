/*
 * Assigns the Gson and Application fields of an AddTikTokModel from two Dagger providers.
 * injectMembers reads both providers on each call and uses the static setters.
 * AddTikTokModel_Factory calls the same setters after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTikTokModel_MembersInjector implements MembersInjector<AddTikTokModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTikTokModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTikTokModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTikTokModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTikTokModel instance) {
    // Each call overwrites both fields, Gson first, with whatever the providers return at that
    // moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddTikTokModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTikTokModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
