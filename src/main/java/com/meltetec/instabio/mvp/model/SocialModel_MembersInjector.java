/*
 * Injects Gson and Application into an existing SocialModel. injectMembers reads both from the
 * stored providers, and the static setters accept prepared values and are what the factory calls
 * right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialModel_MembersInjector implements MembersInjector<SocialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialModel instance) {
    // Each call resolves both providers again rather than using cached values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check.
   */
  public static void injectMGson(SocialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
