/*
 * Writes the Gson and Application dependencies into an existing SocialFollowersModel.
 * injectMembers pulls both values from the stored providers, while the static setters take ready
 * values and are what the factory uses after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialFollowersModel_MembersInjector implements MembersInjector<SocialFollowersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialFollowersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialFollowersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialFollowersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialFollowersModel instance) {
    // Providers are consulted anew on each call, so injecting the same model twice may store
    // different objects if the providers do not reuse values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level field write; null is stored as given.
   */
  public static void injectMGson(SocialFollowersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialFollowersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
