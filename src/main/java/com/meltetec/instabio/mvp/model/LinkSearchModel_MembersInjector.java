/*
 * Holds providers for Gson and Application and copies their values into a LinkSearchModel's
 * package-private fields. injectMembers sets both at once, and the static methods set one each;
 * LinkSearchModel_Factory uses the static methods.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkSearchModel_MembersInjector implements MembersInjector<LinkSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the object typed as MembersInjector, so callers need not name this class.
   */
  public static MembersInjector<LinkSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkSearchModel instance) {
    // Each injection calls both providers again, so the values reflect the providers at call time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
