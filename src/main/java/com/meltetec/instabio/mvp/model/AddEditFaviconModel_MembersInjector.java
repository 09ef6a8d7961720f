/*
 * Sets the Gson and Application fields on an AddEditFaviconModel that has already been
 * constructed. injectMembers draws one value from each provider on every call and passes it to the
 * static setters, which a factory can also call directly right after the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditFaviconModel_MembersInjector implements MembersInjector<AddEditFaviconModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditFaviconModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditFaviconModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditFaviconModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call makes a fresh get() on both providers. Whether the same object comes back each time
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AddEditFaviconModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditFaviconModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditFaviconModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
