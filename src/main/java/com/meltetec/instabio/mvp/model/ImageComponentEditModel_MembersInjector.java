/*
 * Assigns an ImageComponentEditModel's Gson and Application fields from two providers held by this
 * object. The static setters reach the fields directly; this compiles only because they share the
 * model's package and those fields are not private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageComponentEditModel_MembersInjector implements MembersInjector<ImageComponentEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageComponentEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageComponentEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageComponentEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One get() per provider per call, with Gson set before Application; a provider that creates new
   * objects therefore gives each injected model its own instances.
   */
  @Override
  public void injectMembers(ImageComponentEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageComponentEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageComponentEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
