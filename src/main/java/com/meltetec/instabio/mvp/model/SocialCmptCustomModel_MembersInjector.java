/*
 * Sets the Gson and Application fields on a SocialCmptCustomModel that already exists, taking the
 * values from two Providers. injectMembers asks each Provider for a value and hands it to one of
 * the two static setters. Those setters assign the package-visible fields directly. Code that
 * already holds a value can call a setter on its own, without any Provider.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialCmptCustomModel_MembersInjector implements MembersInjector<SocialCmptCustomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialCmptCustomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialCmptCustomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialCmptCustomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialCmptCustomModel instance) {
    // Gson is set before Application. Each call asks both Providers again, so if a Provider does
    // not cache its value, each instance gets a fresh one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SocialCmptCustomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialCmptCustomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
