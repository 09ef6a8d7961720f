/*
 * Dagger MembersInjector that sets the two package-visible @Inject fields of
 * ButtonCmptBtnCtmModel. injectMembers pulls a value from each stored Provider and passes it to
 * the static setters. ButtonCmptBtnCtmModel_Factory uses those same setters right after it
 * constructs a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonCmptBtnCtmModel_MembersInjector implements MembersInjector<ButtonCmptBtnCtmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ButtonCmptBtnCtmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ButtonCmptBtnCtmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ButtonCmptBtnCtmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ButtonCmptBtnCtmModel instance) {
    // Every call asks both providers again and overwrites whatever the instance held before, with
    // Gson assigned first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ButtonCmptBtnCtmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ButtonCmptBtnCtmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
