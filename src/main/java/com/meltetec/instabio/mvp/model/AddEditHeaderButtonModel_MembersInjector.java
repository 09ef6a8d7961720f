/*
 * Injects the Gson and Application fields into an already constructed AddEditHeaderButtonModel.
 * injectMembers obtains one value from each provider per call and delegates to the static setters.
 * AddEditHeaderButtonModel_Factory also uses those setters right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditHeaderButtonModel_MembersInjector implements MembersInjector<AddEditHeaderButtonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditHeaderButtonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditHeaderButtonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditHeaderButtonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every invocation requests new values from both providers and overwrites the fields. Whether
   * the values are shared instances depends on provider scoping.
   */
  @Override
  public void injectMembers(AddEditHeaderButtonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditHeaderButtonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditHeaderButtonModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
