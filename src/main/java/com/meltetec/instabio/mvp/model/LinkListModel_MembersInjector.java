/*
 * Fills LinkListModel's mGson and mApplication from two stored providers. injectMembers sets both
 * fields, while each static helper sets one; LinkListModel_Factory calls the helpers after
 * construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkListModel_MembersInjector implements MembersInjector<LinkListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkListModel instance) {
    // The Gson is assigned before the Application, and each call asks both providers again rather
    // than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This compiles because mGson in LinkListModel is package-private
   * and both classes share a package.
   */
  public static void injectMGson(LinkListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
