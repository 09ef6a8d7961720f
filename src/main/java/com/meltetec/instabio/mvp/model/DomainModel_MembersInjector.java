/*
 * Fills the Gson and Application fields of an existing DomainModel from two providers.
 * injectMembers reads each provider once and writes the values through the static setters;
 * DomainModel_Factory calls those same setters directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomainModel_MembersInjector implements MembersInjector<DomainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DomainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DomainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DomainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DomainModel instance) {
    // The providers are read at call time, so a repeat call overwrites both fields with the
    // providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DomainModel instance, Gson mGson) {
    // A plain assignment with no check; a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DomainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
