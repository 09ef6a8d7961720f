/*
 * Fills the mGson and mApplication fields of a PageSortModel that is already built. injectMembers
 * pulls one value from each provider per call and hands it to the matching static setter.
 * PageSortModel_Factory calls those setters directly instead of going through an injector
 * instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageSortModel_MembersInjector implements MembersInjector<PageSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PageSortModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PageSortModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PageSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PageSortModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PageSortModel instance, Gson mGson) {
    // The direct write works because PageSortModel declares mGson without an access modifier and
    // this class shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PageSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
