/*
 * Sets the Gson and Application fields on a DomainCustomModel that already exists, taking the
 * values from two providers. injectMembers reads each provider once and assigns the results
 * through the static setters, which the factory also calls right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomainCustomModel_MembersInjector implements MembersInjector<DomainCustomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DomainCustomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DomainCustomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DomainCustomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DomainCustomModel instance) {
    // The providers are read at injection time, so calling this again overwrites both fields with
    // whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DomainCustomModel instance, Gson mGson) {
    // A plain assignment with no check, so passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DomainCustomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
