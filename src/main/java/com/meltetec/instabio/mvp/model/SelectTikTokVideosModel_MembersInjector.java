/*
 * Supplies the Gson and Application fields of an existing SelectTikTokVideosModel. injectMembers
 * reads one value from each stored provider and hands it to the matching static setter, and the
 * factory calls those setters itself after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTikTokVideosModel_MembersInjector implements MembersInjector<SelectTikTokVideosModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTikTokVideosModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<SelectTikTokVideosModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTikTokVideosModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not build the model; the instance must already exist, and a null instance throws at the
   * first field write.
   */
  @Override
  public void injectMembers(SelectTikTokVideosModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as passed, with no null check.
   */
  public static void injectMGson(SelectTikTokVideosModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectTikTokVideosModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
