/*
 * Sets a LinkButtonHistoryModel's Gson and Application fields from two stored providers. The
 * static setters write those fields directly, which is possible only because they share the
 * model's package and the fields are not private.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkButtonHistoryModel_MembersInjector implements MembersInjector<LinkButtonHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkButtonHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkButtonHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkButtonHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected first, then Application, each from a single provider call; nothing is checked
   * for null before assignment.
   */
  @Override
  public void injectMembers(LinkButtonHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkButtonHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkButtonHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
