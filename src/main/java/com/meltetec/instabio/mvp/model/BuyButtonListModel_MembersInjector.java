/*
 * Writes Gson and the Application into a BuyButtonListModel's mGson and mApplication fields once
 * the model has been constructed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonListModel_MembersInjector implements MembersInjector<BuyButtonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyButtonListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyButtonListModel instance) {
    // Pulls a value from each provider on every call and writes Gson before the Application;
    // neither value is checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can assign a value it already obtained without building an injector
   * object.
   */
  public static void injectMGson(BuyButtonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyButtonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
