/*
 * Writes a Gson and an Application into the two injected fields of an existing
 * PortfolioCarouselEditModel. An injector instance keeps one provider per field and reads from
 * both on each injectMembers call. The static setters do the same writes with values the caller
 * already holds, without needing an injector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioCarouselEditModel_MembersInjector implements MembersInjector<PortfolioCarouselEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PortfolioCarouselEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PortfolioCarouselEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PortfolioCarouselEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PortfolioCarouselEditModel instance) {
    // Gson is assigned before Application, and each provider is asked on every call, so injecting
    // two models reads each provider twice.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Only assigns the field: a null argument is stored as is, and an earlier value is overwritten.
   */
  public static void injectMGson(PortfolioCarouselEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PortfolioCarouselEditModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
