/*
 * Fills the Gson and Application fields of an IconLibraryModel that already exists. injectMembers
 * reads each provider once per call and sets Gson before Application. The factory calls the static
 * setters directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconLibraryModel_MembersInjector implements MembersInjector<IconLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IconLibraryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IconLibraryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IconLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IconLibraryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument with no checks, so null is kept as is.
   */
  public static void injectMGson(IconLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Repeated calls overwrite the stored Application.
   */
  public static void injectMApplication(IconLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
