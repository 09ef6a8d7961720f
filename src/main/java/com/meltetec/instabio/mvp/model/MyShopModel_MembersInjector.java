/*
 * Injects Gson and Application into an existing MyShopModel by direct field assignment.
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which the factory also calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShopModel_MembersInjector implements MembersInjector<MyShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyShopModel instance) {
    // Gson is fetched and set before Application is requested.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check and no guard against an earlier value: whatever is passed replaces the field.
   */
  public static void injectMGson(MyShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
