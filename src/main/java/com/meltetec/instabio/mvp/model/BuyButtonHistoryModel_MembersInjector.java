/*
 * Fills the mGson and mApplication fields of a BuyButtonHistoryModel that already exists, using
 * values from providers or values passed in directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonHistoryModel_MembersInjector implements MembersInjector<BuyButtonHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyButtonHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyButtonHistoryModel instance) {
    // Fetches from both providers on each call and assigns Gson first, then the Application,
    // without any null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field with a value it already fetched, without creating an
   * injector instance.
   */
  public static void injectMGson(BuyButtonHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyButtonHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
