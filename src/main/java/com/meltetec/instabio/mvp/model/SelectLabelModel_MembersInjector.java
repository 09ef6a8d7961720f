/*
 * Assigns Gson and Application to an existing SelectLabelModel. SelectLabelModel_Factory calls the
 * static setters after construction, while injectMembers draws both values from the stored
 * providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLabelModel_MembersInjector implements MembersInjector<SelectLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLabelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectLabelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectLabelModel instance) {
    // Calls get on both providers every time, so repeated injection overwrites the fields with
    // fresh values, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectLabelModel instance, Gson mGson) {
    // Reaches the package-private field directly, relying on this class being in the same package
    // as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
