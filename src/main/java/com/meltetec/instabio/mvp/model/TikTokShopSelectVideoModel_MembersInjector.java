/*
 * Writes a Gson and an Application into the fields of a TikTokShopSelectVideoModel that already
 * exists. injectMembers uses stored Providers, and TikTokShopSelectVideoModel_Factory calls the
 * static setters itself right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopSelectVideoModel_MembersInjector implements MembersInjector<TikTokShopSelectVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopSelectVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopSelectVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopSelectVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read at call time, Gson before Application. Calling it again overwrites the
   * two fields.
   */
  @Override
  public void injectMembers(TikTokShopSelectVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokShopSelectVideoModel instance, Gson mGson) {
    // Needs mGson to be reachable from this package, since it is assigned directly.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopSelectVideoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
