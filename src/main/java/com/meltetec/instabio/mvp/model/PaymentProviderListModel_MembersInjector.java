/*
 * Injects Gson and Application into an existing PaymentProviderListModel. injectMembers gets a
 * fresh value from each provider on every call and passes it to the static setter of the same
 * name. PaymentProviderListModel_Factory uses those setters directly.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentProviderListModel_MembersInjector implements MembersInjector<PaymentProviderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentProviderListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentProviderListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentProviderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentProviderListModel instance) {
    // Gson is assigned before Application; the same order is used in
    // PaymentProviderListModel_Factory.provideInstance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PaymentProviderListModel instance, Gson mGson) {
    // Writes straight to the field, so mGson in PaymentProviderListModel must stay accessible from
    // this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaymentProviderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
