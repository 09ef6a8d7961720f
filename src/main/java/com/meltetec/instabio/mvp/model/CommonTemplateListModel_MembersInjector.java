/*
 * Sets the Gson and Application fields of an already built CommonTemplateListModel. The values
 * come from the two stored providers in injectMembers, or directly from the static setters that
 * CommonTemplateListModel_Factory calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTemplateListModel_MembersInjector implements MembersInjector<CommonTemplateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTemplateListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without reading them.
   */
  public static MembersInjector<CommonTemplateListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTemplateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonTemplateListModel instance) {
    // Each call reads both providers again and replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectMGson(CommonTemplateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonTemplateListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
