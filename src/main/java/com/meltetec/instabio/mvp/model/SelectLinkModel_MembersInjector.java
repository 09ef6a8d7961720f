/*
 * Fills the two injected fields of an existing SelectLinkModel, its Gson and its Application, by
 * taking one value from each stored Provider. The static setters let other code, such as a
 * factory, assign a field directly without holding an injector object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLinkModel_MembersInjector implements MembersInjector<SelectLinkModel> {
  /**
   * Source of the Gson written into the model; it is asked once per injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectLinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each get() may return a new or a shared object depending
   * on how the provider is bound.
   */
  @Override
  public void injectMembers(SelectLinkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null Gson is stored as given.
   */
  public static void injectMGson(SelectLinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectLinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
