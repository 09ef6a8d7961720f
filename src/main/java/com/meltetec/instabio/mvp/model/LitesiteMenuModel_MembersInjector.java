/*
 * Completes a LitesiteMenuModel after construction by writing its Gson and Application fields.
 * injectMembers takes one value from each provider per call and passes it to the static setters
 * that the factory also uses.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LitesiteMenuModel_MembersInjector implements MembersInjector<LitesiteMenuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LitesiteMenuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LitesiteMenuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LitesiteMenuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LitesiteMenuModel instance) {
    // Gson is assigned before Application, with no null checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LitesiteMenuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A plain assignment, which can also restore the field after onDestroy has nulled it.
   */
  public static void injectMApplication(LitesiteMenuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
