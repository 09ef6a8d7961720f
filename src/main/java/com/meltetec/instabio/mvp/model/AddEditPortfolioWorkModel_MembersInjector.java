/*
 * Fills the Gson and Application fields of an existing AddEditPortfolioWorkModel. injectMembers
 * draws one value per provider on each call and hands it to the two static setters. Those setters
 * are shared with AddEditPortfolioWorkModel_Factory, which invokes them immediately after
 * construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditPortfolioWorkModel_MembersInjector implements MembersInjector<AddEditPortfolioWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditPortfolioWorkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditPortfolioWorkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditPortfolioWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditPortfolioWorkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no validation. A null Gson passes straight through, and any prior
   * value is overwritten.
   */
  public static void injectMGson(AddEditPortfolioWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditPortfolioWorkModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
