/*
 * Assembles MailchimpSettingsModel objects: the constructor receives the repository manager, and
 * MailchimpSettingsModel_MembersInjector's static setters then assign Gson and Application. get()
 * passes the three stored providers to provideInstance, which resolves each one on every call.
 * create just stores the providers. newMailchimpSettingsModel builds a model without running the
 * setters, so mGson and mApplication stay null until something assigns them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailchimpSettingsModel_Factory implements Factory<MailchimpSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailchimpSettingsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is built on each call, and this factory keeps no instance of its own.
   */
  @Override
  public MailchimpSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MailchimpSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters write into an existing object, so the model has to be constructed first, and the
    // two fields are still null while the constructor runs.
    MailchimpSettingsModel instance = new MailchimpSettingsModel(repositoryManagerProvider.get());
    MailchimpSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MailchimpSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MailchimpSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MailchimpSettingsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MailchimpSettingsModel newMailchimpSettingsModel(
      IRepositoryManager repositoryManager) {
    return new MailchimpSettingsModel(repositoryManager);
  }
}
