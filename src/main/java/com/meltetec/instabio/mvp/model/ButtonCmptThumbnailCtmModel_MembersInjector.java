/*
 * Dagger MembersInjector that assigns ButtonCmptThumbnailCtmModel's two package-visible @Inject
 * fields. injectMembers draws a value from each stored Provider and passes it to the static
 * setters. ButtonCmptThumbnailCtmModel_Factory also calls those setters directly after it
 * constructs a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptThumbnailCtmModel_MembersInjector implements MembersInjector<ButtonCmptThumbnailCtmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptThumbnailCtmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonCmptThumbnailCtmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptThumbnailCtmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonCmptThumbnailCtmModel instance) {
    // Each call gets fresh values from both providers and overwrites the fields, with Gson
    // assigned before Application, so calling it twice replaces the first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ButtonCmptThumbnailCtmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonCmptThumbnailCtmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
