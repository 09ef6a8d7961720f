/*
 * Fills the Gson and Application fields of an AddEditWishItemModel from Dagger providers.
 * injectMembers takes a fresh value from each provider per call and passes it to the static
 * setters. AddEditWishItemModel_Factory also calls those setters after it constructs a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditWishItemModel_MembersInjector implements MembersInjector<AddEditWishItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditWishItemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditWishItemModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditWishItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditWishItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditWishItemModel instance, Gson mGson) {
    // Writes the field directly, which requires mGson on the model to be non-private and reachable
    // from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditWishItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
