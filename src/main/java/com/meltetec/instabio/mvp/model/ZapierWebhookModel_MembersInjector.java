/*
 * Injects Gson and Application into an existing ZapierWebhookModel. The two providers are stored
 * at construction, and each injectMembers call takes a value from each and assigns it through the
 * static setters. ZapierWebhookModel_Factory reuses those setters after constructing the model, so
 * both paths fill the fields the same way.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZapierWebhookModel_MembersInjector implements MembersInjector<ZapierWebhookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZapierWebhookModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZapierWebhookModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZapierWebhookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ZapierWebhookModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ZapierWebhookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZapierWebhookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
