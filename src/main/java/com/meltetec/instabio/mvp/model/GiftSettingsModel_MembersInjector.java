/*
 * Field injector for GiftSettingsModel that holds providers for Gson and Application.
 * injectMembers takes one value from each and assigns it straight to the model's package-visible
 * fields. The static helpers do only that assignment, and GiftSettingsModel_Factory invokes them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftSettingsModel_MembersInjector implements MembersInjector<GiftSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiftSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GiftSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiftSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(GiftSettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GiftSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check, so whatever the provider returns, null included, ends up in the field.
   */
  public static void injectMApplication(GiftSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
