/*
 * Sets the two injected fields of FormRespSettingsModel after the object has been built.
 * injectMembers reads the Gson provider and then the Application provider, and routes each value
 * through a static setter. The factory uses the same setters with values it already holds. The
 * setters reach the fields directly from this package, so the model must keep them non-private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRespSettingsModel_MembersInjector implements MembersInjector<FormRespSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormRespSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormRespSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormRespSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormRespSettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormRespSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormRespSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
