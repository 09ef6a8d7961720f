/*
 * Sets the two @Inject fields of an existing ChooseMailchimpContentModel. The values come either
 * from its stored providers via injectMembers or through the static setters that
 * ChooseMailchimpContentModel_Factory calls after construction.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMailchimpContentModel_MembersInjector implements MembersInjector<ChooseMailchimpContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseMailchimpContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseMailchimpContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseMailchimpContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseMailchimpContentModel instance) {
    // Both providers are read on each call, and both fields are overwritten even if already set,
    // for example after onDestroy has nulled them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMGson(ChooseMailchimpContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseMailchimpContentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
