/*
 * Sets mGson and mApplication on a SocialEditModel that has already been constructed. It can
 * inject both from stored providers through injectMembers, or set one field at a time through the
 * static methods used by the factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialEditModel_MembersInjector implements MembersInjector<SocialEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialEditModel instance) {
    // Fetches a fresh value from each provider on every call instead of keeping one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check. The model's own onDestroy later resets this field
   * to null.
   */
  public static void injectMGson(SocialEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
