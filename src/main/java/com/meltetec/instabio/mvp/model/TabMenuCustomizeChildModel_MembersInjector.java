/*
 * Writes the Gson and Application fields of an already constructed TabMenuCustomizeChildModel. On
 * every call, injectMembers obtains one value per provider and passes it to the static setters.
 * The factory reuses those setters after building the model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMenuCustomizeChildModel_MembersInjector implements MembersInjector<TabMenuCustomizeChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuCustomizeChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Just pairs the two providers; nothing is read from them until injectMembers runs.
   */
  public static MembersInjector<TabMenuCustomizeChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuCustomizeChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMenuCustomizeChildModel instance) {
    // Gson is set before Application. Both setters simply overwrite, so a second call replaces the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMenuCustomizeChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMenuCustomizeChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
