/*
 * Fills the Gson and Application fields of an ExploreSearchModel that has already been built.
 * injectMembers pulls a value from each provider and hands it to the matching static setter.
 * ExploreSearchModel_Factory uses those setters directly straight after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreSearchModel_MembersInjector implements MembersInjector<ExploreSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExploreSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExploreSearchModel instance) {
    // Both providers are queried again on every call and the fields are overwritten. A second call
    // replaces the first call's values rather than leaving them alone.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExploreSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExploreSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
