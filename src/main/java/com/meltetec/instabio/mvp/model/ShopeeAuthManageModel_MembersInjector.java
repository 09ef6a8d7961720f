/*
 * Writes a Gson and an Application into the package-visible fields of an existing
 * ShopeeAuthManageModel. injectMembers takes one value from each stored provider and hands it to
 * the matching static setter, which ShopeeAuthManageModel_Factory also calls directly after
 * construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopeeAuthManageModel_MembersInjector implements MembersInjector<ShopeeAuthManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopeeAuthManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers rely only on injectMembers.
   */
  public static MembersInjector<ShopeeAuthManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopeeAuthManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance must already exist; a null instance throws at the first field write, after the
   * Gson has been fetched.
   */
  @Override
  public void injectMembers(ShopeeAuthManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as passed, with no null check.
   */
  public static void injectMGson(ShopeeAuthManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopeeAuthManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
