/*
 * Injects Gson and Application into a MailchimpSettingsModel that has already been built.
 * injectMembers asks each provider for a value and passes it to the matching static setter.
 * MailchimpSettingsModel_Factory calls the same setters directly, so field assignment has one
 * implementation.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailchimpSettingsModel_MembersInjector implements MembersInjector<MailchimpSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailchimpSettingsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MailchimpSettingsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MailchimpSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MailchimpSettingsModel instance) {
    // Both providers are queried on every call, Gson is assigned before Application, and any
    // earlier values are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MailchimpSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MailchimpSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
