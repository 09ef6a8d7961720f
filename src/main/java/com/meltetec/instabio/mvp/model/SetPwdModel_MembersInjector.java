/*
 * Writes a Gson and an Application into the package-visible fields of an existing SetPwdModel.
 * injectMembers takes one value from each stored provider, and SetPwdModel_Factory uses the static
 * setters itself after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdModel_MembersInjector implements MembersInjector<SetPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance must already exist; Gson is written before Application.
   */
  @Override
  public void injectMembers(SetPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as passed, null included.
   */
  public static void injectMGson(SetPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
