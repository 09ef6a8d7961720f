/*
 * Sets the Gson and Application fields on an existing NewFormEditModel. injectMembers reads each
 * of its two providers once and passes the values to static setters that assign the fields
 * directly. NewFormEditModel_Factory calls the same setters after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFormEditModel_MembersInjector implements MembersInjector<NewFormEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFormEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFormEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFormEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFormEditModel instance) {
    // Order is Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check; a second call simply replaces the previous Gson.
   */
  public static void injectMGson(NewFormEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFormEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
