/*
 * Dagger MembersInjector for BioThemeListModel that fills its package-visible mGson and
 * mApplication fields. injectMembers takes a value from each stored Provider and hands it to the
 * static setters, which BioThemeListModel_Factory also calls directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioThemeListModel_MembersInjector implements MembersInjector<BioThemeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioThemeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BioThemeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BioThemeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BioThemeListModel instance) {
    // Each call fetches from both providers again, and any earlier values on the instance are
    // replaced, with Gson set first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BioThemeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BioThemeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
