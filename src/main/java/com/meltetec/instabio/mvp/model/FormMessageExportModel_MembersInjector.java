/*
 * Writes the Gson and Application dependencies into a FormMessageExportModel that already exists.
 * injectMembers pulls a fresh value from each provider and hands it to the matching static setter.
 * The factory calls those setters directly with values it has already fetched. The setters assign
 * the fields by plain access from this package, which requires the model's fields to be
 * non-private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormMessageExportModel_MembersInjector implements MembersInjector<FormMessageExportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormMessageExportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormMessageExportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormMessageExportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormMessageExportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormMessageExportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormMessageExportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
