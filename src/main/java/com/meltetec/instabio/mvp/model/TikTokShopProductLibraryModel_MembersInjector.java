/*
 * Sets the Gson and Application fields of an already constructed TikTokShopProductLibraryModel.
 * injectMembers reads both providers each time it runs. The static setters are shared with
 * TikTokShopProductLibraryModel_Factory, so both paths assign the fields the same way.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokShopProductLibraryModel_MembersInjector implements MembersInjector<TikTokShopProductLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokShopProductLibraryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokShopProductLibraryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokShopProductLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TikTokShopProductLibraryModel instance) {
    // Providers are read in a fixed order: Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, relying on it being visible within this package. A null argument is
   * stored as is.
   */
  public static void injectMGson(TikTokShopProductLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokShopProductLibraryModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
