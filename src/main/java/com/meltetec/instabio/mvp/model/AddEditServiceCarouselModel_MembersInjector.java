/*
 * Fills the two injectable fields of an AddEditServiceCarouselModel, its Gson and its Application,
 * from Dagger providers. injectMembers pulls one value from each provider per call. The two static
 * setters let a factory assign the fields directly after it constructs the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditServiceCarouselModel_MembersInjector implements MembersInjector<AddEditServiceCarouselModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditServiceCarouselModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditServiceCarouselModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditServiceCarouselModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditServiceCarouselModel instance) {
    // Gson is assigned before Application. Each call asks its provider again, so whether the same
    // object is reused depends on how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditServiceCarouselModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditServiceCarouselModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
