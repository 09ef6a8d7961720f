/*
 * Fills the Gson and Application fields of an already constructed LiteSiteHomePageModel.
 * injectMembers pulls one value from each stored provider and writes it through the two static
 * setters, which the model factory also calls directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteSiteHomePageModel_MembersInjector implements MembersInjector<LiteSiteHomePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiteSiteHomePageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiteSiteHomePageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiteSiteHomePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiteSiteHomePageModel instance) {
    // Gson is assigned first, then Application. Each injectMembers call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly with no check, so a null argument simply sets it to null.
   */
  public static void injectMGson(LiteSiteHomePageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiteSiteHomePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
