/*
 * Sets the two injected fields of a SlideshowListModel that already exists. injectMembers does
 * both at once from the stored providers, while the static setters do one field each and are what
 * the factory calls directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideshowListModel_MembersInjector implements MembersInjector<SlideshowListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlideshowListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SlideshowListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlideshowListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SlideshowListModel instance) {
    // The providers are asked again on every call, so the fields get whatever value they hand out
    // at that moment. Gson is set before Application, but neither step depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs package-level access to SlideshowListModel. A null
   * argument is stored without any check.
   */
  public static void injectMGson(SlideshowListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SlideshowListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
