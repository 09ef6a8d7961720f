/*
 * Completes a constructed TikTokShopProductListModel by storing a Gson and an Application in its
 * fields. injectMembers draws both from stored Providers, and the public static setters serve
 * TikTokShopProductListModel_Factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopProductListModel_MembersInjector implements MembersInjector<TikTokShopProductListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopProductListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is resolved and assigned before Application. Because the providers are queried on each
   * call, repeated injection can replace earlier values.
   */
  @Override
  public void injectMembers(TikTokShopProductListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokShopProductListModel instance, Gson mGson) {
    // Writes the reference as given, with no copy and no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopProductListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
