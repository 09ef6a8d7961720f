package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields on a LinkCustomizeModel that already exists. Those fields
 * must stay visible within this package, or these assignments fail to compile.
 */
public final class LinkCustomizeModel_MembersInjector implements MembersInjector<LinkCustomizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkCustomizeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkCustomizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LinkCustomizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkCustomizeModel instance) {
    // Each call asks the providers again, so injecting twice overwrites both fields with their
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkCustomizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkCustomizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
