/*
 * Writes the Gson and Application fields of a GraphicLinkStatsModel that already exists.
 * injectMembers reads each provider once per call and sets Gson before Application. The factory
 * also uses the two static setters directly, without creating an injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicLinkStatsModel_MembersInjector implements MembersInjector<GraphicLinkStatsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GraphicLinkStatsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GraphicLinkStatsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GraphicLinkStatsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GraphicLinkStatsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No validation is done, so a null argument is stored as is.
   */
  public static void injectMGson(GraphicLinkStatsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns straight to the field; a second call overwrites the first value.
   */
  public static void injectMApplication(GraphicLinkStatsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
