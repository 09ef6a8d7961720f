/*
 * Injects the Gson and Application fields into a BioLinkTemplateCustomizeModel that is already
 * built. injectMembers reads each provider once and forwards the values to the static setters. The
 * factory reuses those setters directly after construction, so field assignment lives only in this
 * class.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioLinkTemplateCustomizeModel_MembersInjector implements MembersInjector<BioLinkTemplateCustomizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BioLinkTemplateCustomizeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BioLinkTemplateCustomizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BioLinkTemplateCustomizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BioLinkTemplateCustomizeModel instance) {
    // The setters run in sequence with one provider value each. A provider that hands out new
    // objects per call therefore gives every model its own Gson and Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BioLinkTemplateCustomizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BioLinkTemplateCustomizeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
