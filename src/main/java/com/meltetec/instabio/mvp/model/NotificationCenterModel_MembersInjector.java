/*
 * Finishes injection of an existing NotificationCenterModel by assigning its Gson and Application
 * fields. injectMembers takes one value from each of its two providers and hands them to static
 * setters. NotificationCenterModel_Factory reuses those setters right after the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterModel_MembersInjector implements MembersInjector<NotificationCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotificationCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotificationCenterModel instance) {
    // Gson is set before Application is requested, so a failure in the second provider leaves only
    // that field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; any earlier value is replaced and null is accepted.
   */
  public static void injectMGson(NotificationCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotificationCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
