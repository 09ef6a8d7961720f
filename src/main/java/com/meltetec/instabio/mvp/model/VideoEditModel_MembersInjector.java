/*
 * Sets the Gson and Application fields of a VideoEditModel. injectMembers pulls one value from
 * each Provider and gives it to a static setter, which assigns the package-visible field.
 * VideoEditModel_Factory calls the same setters after running the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditModel_MembersInjector implements MembersInjector<VideoEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoEditModel instance) {
    // Gson is set, then Application. Both Providers are asked again each time this runs.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
