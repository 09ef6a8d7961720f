/*
 * Assigns the Gson and Application fields of an OfferLinkModel that has already been built.
 * injectMembers pulls one value from each provider and delegates to the two static setters, which
 * the factory also calls directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferLinkModel_MembersInjector implements MembersInjector<OfferLinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferLinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OfferLinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OfferLinkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access here needs the field to keep default visibility and this injector to
   * remain in the model's package.
   */
  public static void injectMGson(OfferLinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OfferLinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
