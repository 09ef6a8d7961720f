/*
 * Writes the two injected fields of ShopeeOpenAuthManageModel. injectMembers draws a Gson and an
 * Application from the Providers held since construction and passes them to static setters that
 * assign the model's fields directly. The factory calls the same setters, so both routes share one
 * assignment path.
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
public final class ShopeeOpenAuthManageModel_MembersInjector implements MembersInjector<ShopeeOpenAuthManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOpenAuthManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Only wraps the Providers; their values are read again on each injectMembers call.
  public static MembersInjector<ShopeeOpenAuthManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOpenAuthManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopeeOpenAuthManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopeeOpenAuthManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Assigns the Application without a check, so a null passed in is stored as is.
  public static void injectMApplication(ShopeeOpenAuthManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
