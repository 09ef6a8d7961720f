/*
 * Fills the Gson and Application fields of an existing ButtonCmptEditModel. injectMembers gets one
 * value from each provider and passes it to the static setters. ButtonCmptEditModel_Factory calls
 * those same setters after construction, keeping field assignment in one place.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptEditModel_MembersInjector implements MembersInjector<ButtonCmptEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonCmptEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ButtonCmptEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonCmptEditModel instance) {
    // Each provider is asked once here, so whether models share a Gson or Application is up to the
    // provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ButtonCmptEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonCmptEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
