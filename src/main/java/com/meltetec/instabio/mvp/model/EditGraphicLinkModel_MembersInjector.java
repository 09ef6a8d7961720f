/*
 * Sets the Gson and Application fields on an existing EditGraphicLinkModel from two providers.
 * injectMembers reads each provider once and writes the values through the static setters, the
 * same setters EditGraphicLinkModel_Factory uses right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGraphicLinkModel_MembersInjector implements MembersInjector<EditGraphicLinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditGraphicLinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditGraphicLinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditGraphicLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditGraphicLinkModel instance) {
    // The providers are read at call time, so calling this again overwrites both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditGraphicLinkModel instance, Gson mGson) {
    // An unchecked assignment, so passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditGraphicLinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
