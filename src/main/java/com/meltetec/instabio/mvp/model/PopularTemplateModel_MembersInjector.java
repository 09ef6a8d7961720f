/*
 * Fills in the Gson and Application fields of a PopularTemplateModel that has already been
 * constructed. injectMembers takes one value from each provider per call and passes it to the
 * corresponding static setter. PopularTemplateModel_Factory reuses those setters straight after
 * construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularTemplateModel_MembersInjector implements MembersInjector<PopularTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PopularTemplateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PopularTemplateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PopularTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PopularTemplateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PopularTemplateModel instance, Gson mGson) {
    // This direct write depends on mGson in PopularTemplateModel being visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PopularTemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
