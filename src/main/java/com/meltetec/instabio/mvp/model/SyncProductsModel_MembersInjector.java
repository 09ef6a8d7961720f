/*
 * Sets the injectable Gson and Application fields on a SyncProductsModel that already exists.
 * injectMembers pulls one value from each provider it was given and routes it through the static
 * setters. SyncProductsModel_Factory calls the same setters after building the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncProductsModel_MembersInjector implements MembersInjector<SyncProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SyncProductsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SyncProductsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SyncProductsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SyncProductsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no checks, so a null argument leaves the model without a Gson.
   */
  public static void injectMGson(SyncProductsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SyncProductsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
