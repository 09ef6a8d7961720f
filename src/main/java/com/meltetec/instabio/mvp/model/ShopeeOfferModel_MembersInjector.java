/*
 * Assigns the Gson and Application fields of an existing ShopeeOfferModel. injectMembers fetches
 * both from its Providers and delegates to the static setters. ShopeeOfferModel_Factory also uses
 * those setters right after construction, so both paths end with the same two field writes.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopeeOfferModel_MembersInjector implements MembersInjector<ShopeeOfferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOfferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopeeOfferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOfferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopeeOfferModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write with no null check; passing null leaves the model with a null Gson until
  // it is injected again.
  public static void injectMGson(ShopeeOfferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopeeOfferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
