/*
 * Fills Gson and Application on a VideoContentModel that has already been constructed.
 * injectMembers takes one value from each Provider and hands it to a static setter that writes the
 * package-visible field. VideoContentModel_Factory calls these setters directly after running the
 * constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoContentModel_MembersInjector implements MembersInjector<VideoContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoContentModel instance) {
    // Both Providers are read again on every call. Repeating injection on one instance overwrites
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
