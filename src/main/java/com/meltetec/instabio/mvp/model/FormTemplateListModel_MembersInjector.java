/*
 * Supplies the Gson and Application fields of a FormTemplateListModel after construction.
 * injectMembers fetches one value from each provider per call and delegates to the static setters.
 * The factory calls those setters directly with values it has already resolved. Each setter
 * assigns the field by direct access within this package, so the model's fields cannot be made
 * private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormTemplateListModel_MembersInjector implements MembersInjector<FormTemplateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormTemplateListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormTemplateListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormTemplateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormTemplateListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormTemplateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormTemplateListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
