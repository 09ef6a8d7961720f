/*
 * Fills the Gson and Application fields of an already built ChatButtonStyleModel. The values come
 * either from the two stored providers through injectMembers or directly through the static
 * setters that ChatButtonStyleModel_Factory calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatButtonStyleModel_MembersInjector implements MembersInjector<ChatButtonStyleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatButtonStyleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatButtonStyleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatButtonStyleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatButtonStyleModel instance) {
    // Each call reads both providers again and overwrites both fields, Gson first, then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly and does not check the value for null.
   */
  public static void injectMGson(ChatButtonStyleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatButtonStyleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
