/*
 * Sets the two injected fields of an already built MyFormListModel. injectMembers asks each
 * provider once per call and passes the result to a static setter that assigns the field directly.
 * Code that constructs the model itself can reuse the same setters.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFormListModel_MembersInjector implements MembersInjector<MyFormListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFormListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFormListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFormListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFormListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null Gson from the provider leaves the field null.
   */
  public static void injectMGson(MyFormListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFormListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
