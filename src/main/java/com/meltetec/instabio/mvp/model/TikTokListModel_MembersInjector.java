/*
 * Sets the mGson and mApplication fields of an existing TikTokListModel from two stored Providers.
 * TikTokListModel_Factory reuses the static setters right after it constructs the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokListModel_MembersInjector implements MembersInjector<TikTokListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TikTokListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TikTokListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TikTokListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is resolved when this is called, Gson first and then Application. Calling it
   * twice on one instance overwrites both fields with whatever the providers return the second
   * time.
   */
  @Override
  public void injectMembers(TikTokListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TikTokListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TikTokListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
