/*
 * Sets the Gson and Application fields on an AccountLabelModel that already exists. injectMembers
 * pulls both values from their Providers, while the static setters let a factory assign values it
 * already holds. The setters write the fields directly, so those fields must stay visible from
 * this package.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLabelModel_MembersInjector implements MembersInjector<AccountLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountLabelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountLabelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * get() is called on each Provider every time an instance is injected, so whether the Gson and
   * Application objects are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AccountLabelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountLabelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
