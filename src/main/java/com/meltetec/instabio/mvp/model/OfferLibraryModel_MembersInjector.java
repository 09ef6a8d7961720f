/*
 * Sets the injected Gson and Application fields on an OfferLibraryModel that already exists.
 * injectMembers takes one value from each provider and routes it through the static setters, which
 * the factory also uses.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferLibraryModel_MembersInjector implements MembersInjector<OfferLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferLibraryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OfferLibraryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OfferLibraryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment depends on the field being package-private and on this class sharing its
   * package; a private field would not compile here.
   */
  public static void injectMGson(OfferLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OfferLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
