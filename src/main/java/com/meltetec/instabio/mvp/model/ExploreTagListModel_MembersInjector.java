/*
 * Assigns the Gson and Application fields of an ExploreTagListModel after construction.
 * injectMembers resolves each provider and forwards the value to the corresponding static setter.
 * ExploreTagListModel_Factory calls those setters itself right after it creates a model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTagListModel_MembersInjector implements MembersInjector<ExploreTagListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreTagListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExploreTagListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreTagListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExploreTagListModel instance) {
    // On every call both providers are asked again and the fields overwritten. The method is not
    // idempotent if a provider returns a fresh object each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExploreTagListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExploreTagListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
