/*
 * Assigns Gson and Application to a ManageChoicesModel after construction. injectMembers obtains
 * one value from each provider and hands it to the static setter for that field.
 * ManageChoicesModel_Factory invokes the same setters right after building the model, so both
 * entry points set the fields identically.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageChoicesModel_MembersInjector implements MembersInjector<ManageChoicesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageChoicesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageChoicesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManageChoicesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManageChoicesModel instance) {
    // Both providers are consulted again on each call, Gson before Application, and the new values
    // replace any already present.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ManageChoicesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManageChoicesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
