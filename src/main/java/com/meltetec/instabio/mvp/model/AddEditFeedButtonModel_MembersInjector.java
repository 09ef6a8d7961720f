/*
 * Sets the Gson and Application fields on an existing AddEditFeedButtonModel. injectMembers takes
 * one value from each stored provider per call. The two static setters are shared with
 * AddEditFeedButtonModel_Factory, which calls them after constructing the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditFeedButtonModel_MembersInjector implements MembersInjector<AddEditFeedButtonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditFeedButtonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditFeedButtonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditFeedButtonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditFeedButtonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without any check, so a null Gson is stored as-is. The field must
   * be reachable from this package.
   */
  public static void injectMGson(AddEditFeedButtonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEditFeedButtonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
