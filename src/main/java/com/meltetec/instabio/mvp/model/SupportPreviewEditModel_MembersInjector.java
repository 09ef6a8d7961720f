/*
 * Fills the Gson and Application fields of an already constructed SupportPreviewEditModel.
 * injectMembers reads one value from each stored provider and passes it to the static setters. The
 * model's factory also calls those setters directly, with values it fetched itself.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPreviewEditModel_MembersInjector implements MembersInjector<SupportPreviewEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupportPreviewEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SupportPreviewEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SupportPreviewEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SupportPreviewEditModel instance) {
    // Gson is written before Application. Each setter overwrites whatever the field held, so
    // calling injectMembers twice replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SupportPreviewEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SupportPreviewEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
