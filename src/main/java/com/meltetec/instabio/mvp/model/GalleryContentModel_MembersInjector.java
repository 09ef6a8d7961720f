/*
 * Writes the two field-injected dependencies of GalleryContentModel, Gson and Application,
 * straight into its package-visible fields. injectMembers pulls one value from each provider and
 * assigns them in that order. The static inject methods do the same assignments, and
 * GalleryContentModel_Factory calls them after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryContentModel_MembersInjector implements MembersInjector<GalleryContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GalleryContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryContentModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(GalleryContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(GalleryContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
