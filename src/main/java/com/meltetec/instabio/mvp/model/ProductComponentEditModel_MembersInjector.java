/*
 * Fills the Gson and Application fields of a ProductComponentEditModel that already exists. An
 * injector built by create reads one value from each of its two providers per injectMembers call.
 * The static setters are the same ones the factory uses, so both paths write the fields the same
 * way.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductComponentEditModel_MembersInjector implements MembersInjector<ProductComponentEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductComponentEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductComponentEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductComponentEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductComponentEditModel instance) {
    // Gson is set first, then Application; every call reads the providers again rather than
    // reusing earlier results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly, including null, replacing whatever the field held.
   */
  public static void injectMGson(ProductComponentEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductComponentEditModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
