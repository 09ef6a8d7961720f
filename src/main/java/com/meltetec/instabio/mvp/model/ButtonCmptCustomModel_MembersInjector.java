/*
 * Dagger MembersInjector for ButtonCmptCustomModel that fills its package-visible mGson and
 * mApplication fields. injectMembers takes one value from each stored Provider and routes it
 * through the static setters. ButtonCmptCustomModel_Factory also calls those setters straight
 * after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptCustomModel_MembersInjector implements MembersInjector<ButtonCmptCustomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptCustomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonCmptCustomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptCustomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonCmptCustomModel instance) {
    // Both providers are queried on every call and the new values replace any that were set
    // earlier, with Gson set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ButtonCmptCustomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonCmptCustomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
