/*
 * Fills mGson and mApplication on a TemplateEditorModel that already exists, pulling each value
 * from the provider stored when the injector was created. The factory for this model uses only the
 * static helpers here, while injectMembers serves callers that hold an injector object. Gson is
 * assigned before Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateEditorModel_MembersInjector implements MembersInjector<TemplateEditorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateEditorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateEditorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateEditorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation. Injecting the same instance twice simply overwrites
   * both fields.
   */
  @Override
  public void injectMembers(TemplateEditorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TemplateEditorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TemplateEditorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
