/*
 * Assigns Gson and Application to the matching fields of a TikTokShopComponentModel, either
 * through injectMembers with the stored providers or through the static setters that
 * TikTokShopComponentModel_Factory calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopComponentModel_MembersInjector implements MembersInjector<TikTokShopComponentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopComponentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopComponentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopComponentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers at call time, Gson before Application, and writes each result straight
   * into the model. Running it again replaces both values.
   */
  @Override
  public void injectMembers(TikTokShopComponentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokShopComponentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopComponentModel instance, Application mApplication) {
    // Direct assignment, so mApplication in the model needs at least package visibility.
    instance.mApplication = mApplication;
  }
}
