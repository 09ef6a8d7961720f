/*
 * Writes Gson and the Application into the mGson and mApplication fields of a ButtonCmptListModel
 * that has already been constructed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptListModel_MembersInjector implements MembersInjector<ButtonCmptListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonCmptListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonCmptListModel instance) {
    // Pulls a value from each provider on every call and sets Gson before the Application. Neither
    // value is checked for null here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field with a value it already holds, without building an
   * injector object.
   */
  public static void injectMGson(ButtonCmptListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonCmptListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
