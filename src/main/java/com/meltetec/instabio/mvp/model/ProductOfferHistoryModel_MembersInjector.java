/*
 * Assigns Gson and Application to the fields of an existing ProductOfferHistoryModel.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * helper. ProductOfferHistoryModel_Factory calls those same helpers right after it runs the
 * constructor.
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
public final class ProductOfferHistoryModel_MembersInjector implements MembersInjector<ProductOfferHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOfferHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOfferHistoryModel instance) {
    // Providers are asked for values at injection time, not when the injector is created. The two
    // writes do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOfferHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOfferHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
