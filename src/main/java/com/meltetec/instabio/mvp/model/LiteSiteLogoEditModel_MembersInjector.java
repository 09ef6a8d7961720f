/*
 * Sets the Gson and Application fields on an existing LiteSiteLogoEditModel, taking one value from
 * each stored provider per injectMembers call. The two static setters are shared with the model's
 * factory, which calls them right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteLogoEditModel_MembersInjector implements MembersInjector<LiteSiteLogoEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteLogoEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiteSiteLogoEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteLogoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiteSiteLogoEditModel instance) {
    // Gson is written before Application, and neither step checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment. Because onDestroy later nulls this field, calling this again on a
   * destroyed model puts the reference back.
   */
  public static void injectMGson(LiteSiteLogoEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiteSiteLogoEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
