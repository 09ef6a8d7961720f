/*
 * Sets the Gson and Application fields of a SiteCardCustomizeModel. injectMembers reads each
 * provider once and writes Gson before Application. SiteCardCustomizeModel_Factory calls the
 * static setters directly after construction, so both routes end in the same two assignments.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCardCustomizeModel_MembersInjector implements MembersInjector<SiteCardCustomizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SiteCardCustomizeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SiteCardCustomizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SiteCardCustomizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SiteCardCustomizeModel instance) {
    // Provider values are fetched at injection time, not when the injector is built.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SiteCardCustomizeModel instance, Gson mGson) {
    // A direct write with no null check. Whatever the provider gave, including null, ends up in
    // the field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SiteCardCustomizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
