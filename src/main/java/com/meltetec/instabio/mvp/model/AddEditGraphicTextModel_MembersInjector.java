/*
 * Populates the Gson and Application fields of an AddEditGraphicTextModel that already exists.
 * injectMembers fetches one value from each provider per call and passes it to the static setters.
 * The factory for this model reuses those setters after calling the constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditGraphicTextModel_MembersInjector implements MembersInjector<AddEditGraphicTextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditGraphicTextModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEditGraphicTextModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditGraphicTextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEditGraphicTextModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddEditGraphicTextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the Application reference directly into the model's field. No null check is made, and
   * any earlier value is replaced.
   */
  public static void injectMApplication(AddEditGraphicTextModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
