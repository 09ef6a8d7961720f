/*
 * Writes the Gson and Application dependencies straight into the package-visible fields of a
 * ProfileComponentEditModel. injectMembers pulls one value from each provider and assigns Gson
 * first, then Application. The factory calls the same static inject methods right after
 * construction, so both routes set the same two fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileComponentEditModel_MembersInjector implements MembersInjector<ProfileComponentEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileComponentEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProfileComponentEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProfileComponentEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProfileComponentEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProfileComponentEditModel instance, Gson mGson) {
    // This is a plain assignment with no null check, so a null from the provider leaves the field
    // null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProfileComponentEditModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
