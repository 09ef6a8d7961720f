/*
 * Sets the Gson and Application fields on a ConnectShopeeModel that already exists. injectMembers
 * reads one value from each stored provider per call, Gson first, then Application. The static
 * setters let ConnectShopeeModel_Factory fill the same fields without holding an injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectShopeeModel_MembersInjector implements MembersInjector<ConnectShopeeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectShopeeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConnectShopeeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnectShopeeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConnectShopeeModel instance) {
    // Each call reads the providers again, so an object injected twice may receive different
    // values from unscoped providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConnectShopeeModel instance, Gson mGson) {
    // Writes the field directly, which works because the field is not private and the class is in
    // the same package; a null argument is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConnectShopeeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
