/*
 * Sets the Gson and Application fields on an existing TabMenuEditChildModel. injectMembers pulls
 * one value from each provider per call and hands it to the static setters.
 * TabMenuEditChildModel_Factory also calls those setters, with values it fetched itself.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuEditChildModel_MembersInjector implements MembersInjector<TabMenuEditChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuEditChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMenuEditChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuEditChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMenuEditChildModel instance) {
    // Each setter overwrites the field, so repeated injection replaces the previous values.
    // TabMenuEditChildModel.onDestroy resets both fields to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMenuEditChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMenuEditChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
