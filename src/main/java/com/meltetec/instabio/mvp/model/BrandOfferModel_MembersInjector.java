/*
 * Writes the Gson and Application fields of an existing BrandOfferModel. injectMembers fetches one
 * value from each provider and hands it to the static setters. BrandOfferModel_Factory also calls
 * those setters after construction, so both routes fill the fields the same way.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandOfferModel_MembersInjector implements MembersInjector<BrandOfferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandOfferModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrandOfferModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrandOfferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BrandOfferModel instance) {
    // One provider lookup per field per call, so a per-call provider gives each model fresh
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BrandOfferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BrandOfferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
