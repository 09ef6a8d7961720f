/*
 * Assigns Gson and the Application to the mGson and mApplication fields of a ButtonHistoryModel
 * once it has been constructed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonHistoryModel_MembersInjector implements MembersInjector<ButtonHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonHistoryModel instance) {
    // Every call pulls fresh values from both providers and writes Gson before the Application,
    // with no null check on either value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Kept static so the factory can pass in a value it already holds, without first creating an
   * injector.
   */
  public static void injectMGson(ButtonHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
