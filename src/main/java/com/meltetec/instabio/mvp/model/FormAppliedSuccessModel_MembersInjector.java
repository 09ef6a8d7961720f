/*
 * Sets the Gson and Application fields on a FormAppliedSuccessModel once it has been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * FormAppliedSuccessModel_Factory calls those setters directly, right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormAppliedSuccessModel_MembersInjector implements MembersInjector<FormAppliedSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormAppliedSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormAppliedSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormAppliedSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormAppliedSuccessModel instance) {
    // Each call queries both providers again and overwrites the current field values. A repeated
    // call replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormAppliedSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormAppliedSuccessModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
