/*
 * Sets the two injected fields, mGson and mApplication, on a ProductImageModel that already
 * exists, following Dagger's MembersInjector contract. A caller either builds an injector with
 * create and calls injectMembers, which pulls one value from each stored provider, or calls the
 * static injectMGson and injectMApplication helpers directly with values it already holds.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductImageModel_MembersInjector implements MembersInjector<ProductImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductImageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductImageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductImageModel instance) {
    // Values are taken from the providers when injection runs, not when this injector is created.
    // The two assignments are independent, so their order carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
