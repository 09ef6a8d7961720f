/*
 * Writes a LinkModel's Gson and Application fields from two stored providers. Direct field
 * assignment works only because the setters share LinkModel's package and the fields are not
 * private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkModel_MembersInjector implements MembersInjector<LinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls one value from each provider, Gson before Application, and assigns them
   * without null checks.
   */
  @Override
  public void injectMembers(LinkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
