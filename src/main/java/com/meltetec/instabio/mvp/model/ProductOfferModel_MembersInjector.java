/*
 * Writes Gson and Application into an existing ProductOfferModel. injectMembers draws a value from
 * each stored provider and passes it to the static setter for that field. The setters are public
 * and static, so ProductOfferModel_Factory can reuse them right after construction without an
 * injector instance.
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
public final class ProductOfferModel_MembersInjector implements MembersInjector<ProductOfferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOfferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOfferModel instance) {
    // Each provider is read here, once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOfferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOfferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
