/*
 * Fills the Gson and Application fields of an existing PageLinkModel. Each injectMembers call
 * pulls one value from each provider and passes it to static setters that the factory calls right
 * after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageLinkModel_MembersInjector implements MembersInjector<PageLinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PageLinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PageLinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PageLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PageLinkModel instance) {
    // Assigns Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PageLinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment with no null check. Calling it after onDestroy puts the reference back.
   */
  public static void injectMApplication(PageLinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
