/*
 * Writes the Gson and Application fields into an OrderChannelModel that already exists.
 * injectMembers gets each value from its provider once and passes it to a static setter, and the
 * factory calls those same setters directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChannelModel_MembersInjector implements MembersInjector<OrderChannelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderChannelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderChannelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderChannelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderChannelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment from another class works only while the field is not private and both
   * classes share this package.
   */
  public static void injectMGson(OrderChannelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderChannelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
