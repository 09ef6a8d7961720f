/*
 * Assembles FormTemplateListModel objects from three providers. The repository manager goes into
 * the constructor, and Gson and Application are then assigned through
 * FormTemplateListModel_MembersInjector. get() and the static provideInstance share one code path,
 * so both produce a fully injected model. Every call builds a new object and reads each provider
 * again.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormTemplateListModel_Factory implements Factory<FormTemplateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormTemplateListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormTemplateListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormTemplateListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection cannot start before this line, because the setters write into the
    // constructed instance.
    FormTemplateListModel instance = new FormTemplateListModel(repositoryManagerProvider.get());
    FormTemplateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormTemplateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormTemplateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormTemplateListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the repository manager, so its Gson and Application fields are
   * still null.
   */
  public static FormTemplateListModel newFormTemplateListModel(
      IRepositoryManager repositoryManager) {
    return new FormTemplateListModel(repositoryManager);
  }
}
