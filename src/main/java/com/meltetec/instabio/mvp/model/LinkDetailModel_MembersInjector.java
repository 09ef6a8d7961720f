/*
 * Sets a LinkDetailModel's Gson and Application fields from two providers. injectMembers sets both
 * at once, and the static helpers set one field each; LinkDetailModel_Factory also calls those
 * helpers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDetailModel_MembersInjector implements MembersInjector<LinkDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkDetailModel instance) {
    // Each call asks both providers again, so repeated injection replaces the fields with whatever
    // the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, which compiles only if the field is not private and this class
   * is in the model's package.
   */
  public static void injectMGson(LinkDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
