/*
 * Sets the Gson and Application fields on an existing CarouselBasicInfoModel. injectMembers pulls
 * both values from the stored providers, while the static setters take the values directly and are
 * what the factory uses after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselBasicInfoModel_MembersInjector implements MembersInjector<CarouselBasicInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarouselBasicInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarouselBasicInfoModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarouselBasicInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, injecting Gson first and then Application; the model's
   * constructor is never invoked here.
   */
  @Override
  public void injectMembers(CarouselBasicInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarouselBasicInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field assignment requires the field to stay accessible from this package.
   */
  public static void injectMApplication(CarouselBasicInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
