/*
 * Assigns the Gson and Application fields of an AddEditSupportModel from Dagger providers.
 * injectMembers reads both providers on each call and delegates to the static setters.
 * AddEditSupportModel_Factory also calls those setters after constructing a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditSupportModel_MembersInjector implements MembersInjector<AddEditSupportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditSupportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditSupportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditSupportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditSupportModel instance) {
    // Gson is set before Application. Each value taken from a provider is written as it is, so a
    // null from a provider leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditSupportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditSupportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
