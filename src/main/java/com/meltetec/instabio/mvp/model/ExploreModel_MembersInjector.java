/*
 * Assigns the Gson and Application fields on an ExploreModel after it has been constructed.
 * injectMembers resolves both providers and delegates to the static setters. ExploreModel_Factory
 * also calls those setters directly when it builds a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreModel_MembersInjector implements MembersInjector<ExploreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExploreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExploreModel instance) {
    // Each invocation asks both providers again and replaces the previous field values. Repeating
    // it is not free of effects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExploreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExploreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
