/*
 * Injects Gson and Application into the fields of a TikTokShopAuthManageModel that has already
 * been constructed. The static setters let TikTokShopAuthManageModel_Factory perform the same
 * field writes without creating an injector instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopAuthManageModel_MembersInjector implements MembersInjector<TikTokShopAuthManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopAuthManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopAuthManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopAuthManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is fetched and assigned first, then Application. An exception from either provider leaves
   * the fields set before it in place.
   */
  @Override
  public void injectMembers(TikTokShopAuthManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokShopAuthManageModel instance, Gson mGson) {
    // Plain field write with no null check: a null Gson from the provider is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopAuthManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
