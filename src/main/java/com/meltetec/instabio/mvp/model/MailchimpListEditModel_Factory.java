/*
 * Produces MailchimpListEditModel instances: provideInstance builds the model from the repository
 * manager, then sets Gson and Application through MailchimpListEditModel_MembersInjector. get()
 * hands the three stored providers to provideInstance, so each call reads all of them again and
 * builds a new model. create only wraps the providers in a new factory. newMailchimpListEditModel
 * returns a model whose injected fields stay null because it bypasses the setters.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailchimpListEditModel_Factory implements Factory<MailchimpListEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailchimpListEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MailchimpListEditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MailchimpListEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before the field setters run, so its constructor only ever has the
    // repository manager available.
    MailchimpListEditModel instance = new MailchimpListEditModel(repositoryManagerProvider.get());
    MailchimpListEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MailchimpListEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is called here; they are first resolved when get() runs.
   */
  public static MailchimpListEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MailchimpListEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MailchimpListEditModel newMailchimpListEditModel(
      IRepositoryManager repositoryManager) {
    return new MailchimpListEditModel(repositoryManager);
  }
}
