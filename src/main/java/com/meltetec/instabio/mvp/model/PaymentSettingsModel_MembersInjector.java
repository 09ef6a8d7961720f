/*
 * Assigns the Gson and Application dependencies into an already constructed PaymentSettingsModel.
 * injectMembers resolves both providers on each call and delegates to the two static setters,
 * which PaymentSettingsModel_Factory also calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsModel_MembersInjector implements MembersInjector<PaymentSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PaymentSettingsModel instance, Gson mGson) {
    // This assignment needs mGson in PaymentSettingsModel to be reachable from this package,
    // because it bypasses any setter method.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaymentSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
