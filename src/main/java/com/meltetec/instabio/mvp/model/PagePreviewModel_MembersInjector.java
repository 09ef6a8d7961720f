/*
 * Puts the Gson and Application dependencies into a PagePreviewModel that already exists.
 * injectMembers asks both providers for a value on every call, Gson first, and passes each one to
 * a static setter. PagePreviewModel_Factory calls those same setters directly after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagePreviewModel_MembersInjector implements MembersInjector<PagePreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PagePreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PagePreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PagePreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PagePreviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PagePreviewModel instance, Gson mGson) {
    // This writes the field directly, so mGson has to stay visible from this package for this line
    // to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PagePreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
