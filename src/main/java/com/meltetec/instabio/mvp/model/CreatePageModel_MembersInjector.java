/*
 * Sets the mGson and mApplication fields of an existing CreatePageModel. injectMembers fetches a
 * value from each provider on every call and assigns Gson before Application. The static setters
 * let CreatePageModel_Factory perform the same writes directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePageModel_MembersInjector implements MembersInjector<CreatePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreatePageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreatePageModel instance) {
    // Providers are read again on every call, so repeated injection can swap in new values when
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreatePageModel instance, Gson mGson) {
    // Direct assignment that relies on package-level field access; null passes through unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreatePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
