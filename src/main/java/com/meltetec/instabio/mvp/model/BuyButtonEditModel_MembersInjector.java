/*
 * Sets the two @Inject fields of a BuyButtonEditModel that has already been constructed.
 * injectMembers asks each Provider once per call and assigns the values through the static
 * setters, which the factory also calls directly. The setters write the package-private fields, so
 * this class must stay in the model's package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyButtonEditModel_MembersInjector implements MembersInjector<BuyButtonEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyButtonEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyButtonEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyButtonEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyButtonEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever value is passed, null included, with no check.
   */
  public static void injectMGson(BuyButtonEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyButtonEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
