/*
 * Sets Gson and Application on a ChatButtonCustomizeModel that has already been constructed.
 * injectMembers draws both values from its providers, whereas the static setters take values as
 * arguments and are used by the factory right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonCustomizeModel_MembersInjector implements MembersInjector<ChatButtonCustomizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatButtonCustomizeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatButtonCustomizeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatButtonCustomizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches one value from each provider per call and assigns them in the order Gson, then
   * Application.
   */
  @Override
  public void injectMembers(ChatButtonCustomizeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatButtonCustomizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to a package-visible field, so this class has to live beside the model.
   */
  public static void injectMApplication(ChatButtonCustomizeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
