/*
 * Sets the Gson and Application fields on a PurchaseModel that already exists.
 * PurchaseModel_Factory calls the two static setters right after construction, and injectMembers
 * does the same from the stored providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseModel_MembersInjector implements MembersInjector<PurchaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PurchaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseModel instance) {
    // Providers are queried on each call, Gson before Application, and the new values replace any
    // held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PurchaseModel instance, Gson mGson) {
    // Direct field write, possible because mGson is package-private and this class is in the same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PurchaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
