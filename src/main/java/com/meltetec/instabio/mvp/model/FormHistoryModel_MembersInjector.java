/*
 * Sets the two injected fields of a FormHistoryModel, a Gson and an Application, by taking one
 * value from each stored Provider. The static setters write the fields directly, which compiles
 * only because they sit in FormHistoryModel's package and those fields are not private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormHistoryModel_MembersInjector implements MembersInjector<FormHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider is asked once per call, so a provider that
   * builds new objects gives every injected instance its own.
   */
  @Override
  public void injectMembers(FormHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
