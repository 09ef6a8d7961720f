/*
 * Sets the Gson and Application fields of a MailchimpListEditModel once it exists. injectMembers
 * fetches one value from each provider and assigns it via the static setters.
 * MailchimpListEditModel_Factory uses the same setters right after construction, so both routes
 * produce the same field state.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailchimpListEditModel_MembersInjector implements MembersInjector<MailchimpListEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailchimpListEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MailchimpListEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MailchimpListEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MailchimpListEditModel instance) {
    // Repeated calls fetch from the providers again and replace the current field values, Gson
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MailchimpListEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MailchimpListEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
