/*
 * Completes field injection for an existing NewProductContentModel. injectMembers fetches one Gson
 * and one Application from its providers and passes each to a static setter that writes the field
 * directly. NewProductContentModel_Factory uses the same setters after constructing the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductContentModel_MembersInjector implements MembersInjector<NewProductContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewProductContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewProductContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewProductContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewProductContentModel instance) {
    // Gson is set first; if the Application provider then throws, the model is left half-injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewProductContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewProductContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
