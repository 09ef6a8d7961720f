/*
 * Writes Gson and Application into the fields of an existing RegionModel. It does this either from
 * its stored providers via injectMembers, or directly through the static setters that
 * RegionModel_Factory uses.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionModel_MembersInjector implements MembersInjector<RegionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegionModel instance) {
    // Every call fetches from both providers again and overwrites the fields, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegionModel instance, Gson mGson) {
    // Assigns the package-private field directly; this only compiles because the injector shares
    // the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
