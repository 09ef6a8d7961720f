/*
 * Fills the Gson and Application fields of an EditLiveComponentModel that already exists, using
 * two providers. injectMembers reads each provider once and assigns the values through the static
 * setters, which EditLiveComponentModel_Factory also calls straight after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLiveComponentModel_MembersInjector implements MembersInjector<EditLiveComponentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditLiveComponentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditLiveComponentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditLiveComponentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditLiveComponentModel instance) {
    // The providers are read when this runs, so a repeat call replaces both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditLiveComponentModel instance, Gson mGson) {
    // A plain assignment with no check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditLiveComponentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
