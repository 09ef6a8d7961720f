/*
 * Injects Gson and Application into an existing ComponentListModel. It reads them from its stored
 * providers in injectMembers, or takes them directly in the static setters that
 * ComponentListModel_Factory calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentListModel_MembersInjector implements MembersInjector<ComponentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComponentListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComponentListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComponentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComponentListModel instance) {
    // Reads both providers again on each call and overwrites both fields, which also restores them
    // after onDestroy has nulled them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as is, null included.
   */
  public static void injectMGson(ComponentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComponentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
