/*
 * Injects the Gson and Application fields of an AddEditTikTokProductModel that already exists.
 * injectMembers reads one value from each stored provider and hands it to a static setter.
 * AddEditTikTokProductModel_Factory calls the same setters, so the field assignment lives in one
 * place.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTikTokProductModel_MembersInjector implements MembersInjector<AddEditTikTokProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditTikTokProductModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditTikTokProductModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditTikTokProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditTikTokProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson on the model must be visible from this package rather than
   * private.
   */
  public static void injectMGson(AddEditTikTokProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditTikTokProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
