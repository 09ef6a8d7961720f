/*
 * Sets the Gson and Application fields on a ShopeeOpenProductListModel that already exists.
 * injectMembers gets one value from each stored Provider and routes it through the static setters,
 * which ShopeeOpenProductListModel_Factory calls as well. Because the setters write
 * package-private fields, this class must share the model's package.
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
public final class ShopeeOpenProductListModel_MembersInjector implements MembersInjector<ShopeeOpenProductListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeOpenProductListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopeeOpenProductListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeOpenProductListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calling this twice fetches from the Providers again and overwrites both fields.
  @Override
  public void injectMembers(ShopeeOpenProductListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopeeOpenProductListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopeeOpenProductListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
