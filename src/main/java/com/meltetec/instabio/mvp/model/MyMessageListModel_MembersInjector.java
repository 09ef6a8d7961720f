/*
 * Sets the Gson and Application fields of an existing MyMessageListModel. injectMembers reads each
 * provider once and routes the values through static setters, which MyMessageListModel_Factory
 * also calls after constructing the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageListModel_MembersInjector implements MembersInjector<MyMessageListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMessageListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMessageListModel instance) {
    // Order is Gson then Application; if the first provider throws, the second field is left
    // untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, overwriting any value already there and accepting
   * null.
   */
  public static void injectMGson(MyMessageListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyMessageListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
