/*
 * Sets the Gson and Application fields on a SourceModel that already exists. injectMembers takes
 * both from the stored providers, while the static setters take given values and are what the
 * factory uses after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceModel_MembersInjector implements MembersInjector<SourceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SourceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SourceModel instance) {
    // The providers are queried on every call, so no value is reused between injections here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain package-level field write; null is accepted without a check.
   */
  public static void injectMGson(SourceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SourceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
