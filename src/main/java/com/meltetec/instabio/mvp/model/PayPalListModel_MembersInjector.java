/*
 * Sets the mGson and mApplication fields on a PayPalListModel that already exists. injectMembers
 * resolves each provider once per call, Gson before Application. The static setters are shared
 * with PayPalListModel_Factory, which uses them right after calling the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPalListModel_MembersInjector implements MembersInjector<PayPalListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayPalListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayPalListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayPalListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayPalListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayPalListModel instance, Gson mGson) {
    // This relies on mGson being package-private in PayPalListModel; a private field would stop
    // this assignment from compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayPalListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
