/*
 * Sets the Gson and Application fields of an AppliedLinksModel from Dagger providers.
 * injectMembers reads each provider once per call and delegates to the static setters.
 * AppliedLinksModel_Factory also uses those setters directly after constructing a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppliedLinksModel_MembersInjector implements MembersInjector<AppliedLinksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppliedLinksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppliedLinksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppliedLinksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppliedLinksModel instance) {
    // A repeated call replaces both fields with new provider values, and a null from a provider is
    // stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppliedLinksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppliedLinksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
