/*
 * Assigns the Gson and Application fields of an existing VideoCarouselEditModel from two
 * providers. injectMembers reads each provider once per call, in that order.
 * VideoCarouselEditModel_Factory calls the static injectMGson and injectMApplication setters right
 * after construction, so a change to these field names or types must be matched in both places.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCarouselEditModel_MembersInjector implements MembersInjector<VideoCarouselEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCarouselEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoCarouselEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCarouselEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoCarouselEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoCarouselEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoCarouselEditModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
