/*
 * Writes the Gson and Application fields of an already built ManageLabelModel. injectMembers draws
 * a value from each provider on every call, while the static inject methods take ready values and
 * are what the factory calls right after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLabelModel_MembersInjector implements MembersInjector<ManageLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageLabelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageLabelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManageLabelModel instance) {
    // Running this again overwrites both fields, which also restores them after onDestroy has set
    // them to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ManageLabelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManageLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
