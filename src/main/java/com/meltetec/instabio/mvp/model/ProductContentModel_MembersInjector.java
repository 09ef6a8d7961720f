/*
 * Puts Gson and Application into the fields of a ProductContentModel that has already been
 * constructed. An instance made by create holds a provider for each field and reads both per
 * injectMembers call. The static setters serve that path and ProductContentModel_Factory alike.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductContentModel_MembersInjector implements MembersInjector<ProductContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductContentModel instance) {
    // The two fields are written in a fixed order, Gson then Application, each from a fresh
    // provider read.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever is passed becomes the field value.
   */
  public static void injectMGson(ProductContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
