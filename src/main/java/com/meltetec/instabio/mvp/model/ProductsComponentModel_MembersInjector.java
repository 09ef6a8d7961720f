/*
 * Completes a ProductsComponentModel after construction by writing Gson and Application into its
 * fields. injectMembers pulls a value from each stored provider and hands it to the matching
 * public static setter. ProductsComponentModel_Factory also calls those setters directly, right
 * after the constructor runs.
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
public final class ProductsComponentModel_MembersInjector implements MembersInjector<ProductsComponentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductsComponentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductsComponentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductsComponentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductsComponentModel instance) {
    // Provider values are obtained during injection, not at injector creation.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductsComponentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductsComponentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
