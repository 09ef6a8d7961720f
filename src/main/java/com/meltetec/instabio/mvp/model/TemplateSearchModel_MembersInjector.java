/*
 * Assigns mGson and mApplication on an existing TemplateSearchModel, using values drawn from the
 * providers captured at construction. The factory calls the static helpers directly, while
 * injectMembers covers callers holding an injector instance. Gson is set first, then Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateSearchModel_MembersInjector implements MembersInjector<TemplateSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers, replacing whatever the fields held before.
   */
  @Override
  public void injectMembers(TemplateSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TemplateSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TemplateSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
