/*
 * Fills the mGson and mApplication fields of an ExploreChildModel that has already been
 * constructed, following Dagger's MembersInjector contract. The two providers are stored when the
 * injector is built and are read only when injectMembers runs. The static setters let other code
 * set a single field directly, without holding an injector instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreChildModel_MembersInjector implements MembersInjector<ExploreChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExploreChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExploreChildModel instance) {
    // Gson is set before Application. Each call invokes get on its provider again, so the
    // provider's own scoping decides whether models end up sharing the same objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExploreChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExploreChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
