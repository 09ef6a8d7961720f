/*
 * Fills the Gson and Application fields of a BioFontModel that already exists. injectMembers takes
 * one value from each provider and passes it to the two static setters. The factory calls those
 * same setters directly, so both paths assign the fields in one way. The setters write
 * package-visible fields, which is why the class lives in the model's package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioFontModel_MembersInjector implements MembersInjector<BioFontModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioFontModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BioFontModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BioFontModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BioFontModel instance) {
    // Each provider is asked once per call, so a provider that returns new values gives each model
    // its own.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BioFontModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BioFontModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
