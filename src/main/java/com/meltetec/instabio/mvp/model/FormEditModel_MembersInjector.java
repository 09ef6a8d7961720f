/*
 * Fills the Gson and Application fields of an existing FormEditModel. injectMembers reads both
 * providers on each call and assigns the values. The static inject methods let the factory set one
 * field at a time with values it has already obtained. They write the fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormEditModel_MembersInjector implements MembersInjector<FormEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
