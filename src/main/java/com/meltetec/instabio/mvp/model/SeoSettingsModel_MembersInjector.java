/*
 * Writes a Gson and an Application into the package-visible fields of an existing
 * SeoSettingsModel. injectMembers reads one value from each stored provider, and
 * SeoSettingsModel_Factory calls the static setters directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeoSettingsModel_MembersInjector implements MembersInjector<SeoSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeoSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeoSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeoSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; a null instance throws at the first field write.
   */
  @Override
  public void injectMembers(SeoSettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check, so the value is stored exactly as passed.
   */
  public static void injectMGson(SeoSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeoSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
