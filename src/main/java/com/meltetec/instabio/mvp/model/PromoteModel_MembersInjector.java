/*
 * Fills the Gson and Application fields of an already constructed PromoteModel;
 * PromoteModel_Factory also calls the static setters directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteModel_MembersInjector implements MembersInjector<PromoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PromoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PromoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PromoteModel instance) {
    // Each call asks the providers anew and overwrites whatever the two fields held, Gson first,
    // then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's own package.
   */
  public static void injectMGson(PromoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PromoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
