/*
 * Completes an already constructed MyStarredTemplateListModel by assigning its Gson and
 * Application fields. injectMembers takes one value from each of its two providers and hands them
 * to static setters. MyStarredTemplateListModel_Factory reuses those setters after calling the
 * constructor.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStarredTemplateListModel_MembersInjector implements MembersInjector<MyStarredTemplateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyStarredTemplateListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyStarredTemplateListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyStarredTemplateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyStarredTemplateListModel instance) {
    // Gson is requested and assigned before Application, so a failure in the second provider
    // leaves only the Application field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyStarredTemplateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field as given; null is stored without complaint.
   */
  public static void injectMApplication(MyStarredTemplateListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
