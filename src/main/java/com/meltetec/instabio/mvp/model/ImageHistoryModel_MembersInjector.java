/*
 * Fills the Gson and Application fields of an ImageHistoryModel that already exists. injectMembers
 * does this by taking one value from each provider, while the factory calls the static setters
 * directly, right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageHistoryModel_MembersInjector implements MembersInjector<ImageHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageHistoryModel instance) {
    // Each call asks both providers again, so whether the model shares a Gson or Application with
    // others depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which only compiles because mGson is not private and both classes
   * share a package; no null check is made.
   */
  public static void injectMGson(ImageHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
