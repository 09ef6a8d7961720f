/*
 * Writes the Gson and Application dependencies into an existing DeleteAccountModel. injectMembers
 * reads each held provider once per call and sets Gson before Application. The static setters let
 * the factory do the same writes without an injector object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountModel_MembersInjector implements MembersInjector<DeleteAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeleteAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeleteAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeleteAccountModel instance) {
    // Every call reads the providers again, so a second injection may overwrite the fields with
    // new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeleteAccountModel instance, Gson mGson) {
    // Plain field assignment through package access; a null Gson is stored without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeleteAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
