/*
 * Assigns the Gson and Application fields of a TextComponentEditModel. injectMembers reads each
 * Provider and forwards the value to a static setter. Each setter writes one package-visible
 * field, so TextComponentEditModel_Factory can call the setters directly once the constructor has
 * run.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextComponentEditModel_MembersInjector implements MembersInjector<TextComponentEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextComponentEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextComponentEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextComponentEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextComponentEditModel instance) {
    // Order is fixed: Gson first, then Application. Each call asks both Providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TextComponentEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextComponentEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
