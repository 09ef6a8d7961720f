/*
 * Writes the Gson and Application fields of an already constructed EditCountdownComponentModel,
 * using values taken from two providers. injectMembers reads each provider once and delegates to
 * the static setters, which EditCountdownComponentModel_Factory also calls right after the
 * constructor, so both paths set the fields the same way.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCountdownComponentModel_MembersInjector implements MembersInjector<EditCountdownComponentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditCountdownComponentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditCountdownComponentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditCountdownComponentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditCountdownComponentModel instance) {
    // The providers are read at injection time rather than stored as values, so calling this again
    // replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditCountdownComponentModel instance, Gson mGson) {
    // A plain assignment with no validation, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditCountdownComponentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
