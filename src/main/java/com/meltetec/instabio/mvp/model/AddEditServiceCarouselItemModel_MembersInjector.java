/*
 * Sets the Gson and Application fields on an AddEditServiceCarouselItemModel that has already been
 * built. injectMembers takes one value from each stored provider per call and passes it to the
 * static setters. The matching factory calls the same setters directly right after the constructor
 * returns.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditServiceCarouselItemModel_MembersInjector implements MembersInjector<AddEditServiceCarouselItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditServiceCarouselItemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditServiceCarouselItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddEditServiceCarouselItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers and replaces the current fields. Whether
   * repeated calls share an instance depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(AddEditServiceCarouselItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditServiceCarouselItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditServiceCarouselItemModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
