/*
 * Fills the Gson and Application fields of a WishlistSettingsModel that already exists.
 * injectMembers asks each held provider for a value and passes it to the static setter for that
 * field. WishlistSettingsModel_Factory calls those same setters right after the constructor, so
 * renaming or retyping either field means changing both classes.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistSettingsModel_MembersInjector implements MembersInjector<WishlistSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WishlistSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WishlistSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WishlistSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WishlistSettingsModel instance) {
    // The fields are set in a fixed order, Gson then Application. Repeated calls overwrite both
    // with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WishlistSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WishlistSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
