/*
 * Fills the mGson and mApplication fields of a ProductOfferLibraryModel. The injector keeps one
 * provider per field, and injectMembers reads each provider once before delegating to the matching
 * static setter. The static setters are also called directly by ProductOfferLibraryModel_Factory
 * after it constructs the model.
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
public final class ProductOfferLibraryModel_MembersInjector implements MembersInjector<ProductOfferLibraryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductOfferLibraryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductOfferLibraryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductOfferLibraryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductOfferLibraryModel instance) {
    // Both values are fetched when injection happens, so the injector can be built before the
    // providers can supply anything.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductOfferLibraryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductOfferLibraryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
