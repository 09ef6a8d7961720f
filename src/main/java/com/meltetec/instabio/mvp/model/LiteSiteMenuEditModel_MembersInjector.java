/*
 * Writes Gson and Application into an already constructed LiteSiteMenuEditModel. On every call,
 * injectMembers takes a fresh value from each provider and hands it to the matching static setter.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteMenuEditModel_MembersInjector implements MembersInjector<LiteSiteMenuEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteMenuEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiteSiteMenuEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteMenuEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiteSiteMenuEditModel instance) {
    // The order is Gson then Application, the same order the factory uses after construction.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check, so passing null leaves the field null, just as onDestroy
   * does.
   */
  public static void injectMGson(LiteSiteMenuEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiteSiteMenuEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
