/*
 * Writes the Gson and Application fields of an already built AddEditGraphicLinkModel.
 * injectMembers pulls one value from each provider per call and hands it to the two static
 * setters. AddEditGraphicLinkModel_Factory calls the same setters directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditGraphicLinkModel_MembersInjector implements MembersInjector<AddEditGraphicLinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditGraphicLinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditGraphicLinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditGraphicLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again pulls new values from both providers and overwrites whatever the fields
   * held before.
   */
  @Override
  public void injectMembers(AddEditGraphicLinkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditGraphicLinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditGraphicLinkModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
