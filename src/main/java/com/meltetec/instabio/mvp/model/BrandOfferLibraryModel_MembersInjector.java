/*
 * Sets the Gson and Application fields of an existing BrandOfferLibraryModel. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter.
 * BrandOfferLibraryModel_Factory calls the same setters right after construction, so both
 * injection paths write the fields identically.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandOfferLibraryModel_MembersInjector implements MembersInjector<BrandOfferLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandOfferLibraryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrandOfferLibraryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrandOfferLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BrandOfferLibraryModel instance) {
    // Each provider is queried once per injected model. Per-call providers thus give each model
    // separate objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BrandOfferLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrandOfferLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
