/*
 * Fills the Gson and Application fields of an existing ConnectStripeModel. injectMembers takes a
 * value from each held provider, sets Gson and then Application, and does this again on every
 * call. The static setters give the factory the same field writes without creating an injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectStripeModel_MembersInjector implements MembersInjector<ConnectStripeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectStripeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConnectStripeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnectStripeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConnectStripeModel instance) {
    // Each call reads the providers again; re-injecting an object can replace its values if the
    // providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConnectStripeModel instance, Gson mGson) {
    // A direct field write, which needs package access to the field; null is accepted and stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConnectStripeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
