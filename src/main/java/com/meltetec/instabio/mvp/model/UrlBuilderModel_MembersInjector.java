/*
 * Sets the Gson and Application fields of an already constructed UrlBuilderModel. It keeps one
 * provider per field, and injectMembers pulls a value from each provider and assigns it through
 * the matching static setter. The static setters can also be called without an injector instance,
 * so code that builds the model itself can reuse them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlBuilderModel_MembersInjector implements MembersInjector<UrlBuilderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UrlBuilderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UrlBuilderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UrlBuilderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UrlBuilderModel instance) {
    // Gson is assigned before Application, and neither setter checks its argument, so a provider
    // that returns null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UrlBuilderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UrlBuilderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
