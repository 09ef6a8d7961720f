/*
 * Assigns the two injected fields of an already constructed FormButtonHistoryModel. Each
 * injectMembers call asks both Providers once and passes the results to the static setters, which
 * the factory also uses. Because the setters write package-private fields, this class must share
 * the model's package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormButtonHistoryModel_MembersInjector implements MembersInjector<FormButtonHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormButtonHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormButtonHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormButtonHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormButtonHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value passed is assigned directly; null is not rejected.
   */
  public static void injectMGson(FormButtonHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormButtonHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
