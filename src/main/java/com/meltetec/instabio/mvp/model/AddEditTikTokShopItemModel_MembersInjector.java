/*
 * Sets the Gson and Application fields of an existing AddEditTikTokShopItemModel from two Dagger
 * providers. injectMembers is the path for objects built elsewhere and reads both providers each
 * time. AddEditTikTokShopItemModel_Factory uses the same static setters right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTikTokShopItemModel_MembersInjector implements MembersInjector<AddEditTikTokShopItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditTikTokShopItemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditTikTokShopItemModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditTikTokShopItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditTikTokShopItemModel instance) {
    // Both fields are overwritten on every call, so injecting the same model twice replaces the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditTikTokShopItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditTikTokShopItemModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
