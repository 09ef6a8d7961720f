/*
 * Sets the Gson and Application fields on an existing TikTokShopProductModel. The injector
 * instance pulls both from stored Providers, while the static setters are called directly by
 * TikTokShopProductModel_Factory after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopProductModel_MembersInjector implements MembersInjector<TikTokShopProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopProductModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches Gson first and Application second, each at call time. If a provider throws, fields
   * assigned before it keep their new values.
   */
  @Override
  public void injectMembers(TikTokShopProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokShopProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopProductModel instance, Application mApplication) {
    // A plain field assignment: whatever reference the caller passes, including null, is stored.
    instance.mApplication = mApplication;
  }
}
