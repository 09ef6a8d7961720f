/*
 * Injects Gson and Application into the fields of a ProductStatsModel that is already built. The
 * injector holds one provider per field, and injectMembers reads each one and passes the value to
 * a static setter. ProductStatsModel_Factory calls those setters directly after it constructs the
 * model.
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
public final class ProductStatsModel_MembersInjector implements MembersInjector<ProductStatsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductStatsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductStatsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductStatsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductStatsModel instance) {
    // Values are requested from the providers only at this point, not when the injector is
    // created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductStatsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductStatsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
