/*
 * Sets the two injected fields of an already-built TabMenuSortChildModel, taking a Gson and an
 * Application from the providers captured at construction. injectMembers asks the Gson provider
 * first and then the Application provider, once each per call. The static helpers let other code,
 * such as a factory, assign one field directly without holding an injector instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuSortChildModel_MembersInjector implements MembersInjector<TabMenuSortChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuSortChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMenuSortChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuSortChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call invokes get() on both providers, so whether repeated injections share the same Gson
   * or Application depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(TabMenuSortChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package.
   */
  public static void injectMGson(TabMenuSortChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMenuSortChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
