/*
 * Assigns Gson and Application to a PresaveSettingsModel that has already been constructed. Both
 * PresaveSettingsModel_Factory and an injector built by create share the static setters. That
 * keeps one place where each field is written.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresaveSettingsModel_MembersInjector implements MembersInjector<PresaveSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresaveSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PresaveSettingsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PresaveSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PresaveSettingsModel instance) {
    // Each provider is read once per call, Gson first; the object this receives must already exist
    // because nothing here constructs one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: null is stored without a check, and any earlier value is replaced.
   */
  public static void injectMGson(PresaveSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PresaveSettingsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
