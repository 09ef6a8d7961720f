/*
 * Fills the Gson and Application fields of an existing ProductEditModel. An injector instance
 * reads one value from each provider per injectMembers call. The static setters do the raw
 * assignment and are also what ProductEditModel_Factory calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEditModel_MembersInjector implements MembersInjector<ProductEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductEditModel instance) {
    // Gson is assigned first, then Application, each from a new provider read on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument without checking it; null is accepted and replaces any prior value.
   */
  public static void injectMGson(ProductEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
