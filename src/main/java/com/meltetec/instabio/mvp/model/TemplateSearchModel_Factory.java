/*
 * Creates TemplateSearchModel objects for Dagger. The repository manager goes into the
 * constructor, and the Gson and Application fields are then set through
 * TemplateSearchModel_MembersInjector's static helpers. get() routes through provideInstance and
 * nothing is cached here, so each request yields a new model and queries all three providers once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateSearchModel_Factory implements Factory<TemplateSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TemplateSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: build first, then inject, since the fields can only be written on a
   * constructed object. Skipping the helper calls would leave both fields null.
   */
  public static TemplateSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TemplateSearchModel instance = new TemplateSearchModel(repositoryManagerProvider.get());
    TemplateSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TemplateSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TemplateSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. Its injected fields stay null until set
   * separately.
   */
  public static TemplateSearchModel newTemplateSearchModel(
      IRepositoryManager repositoryManager) {
    return new TemplateSearchModel(repositoryManager);
  }
}
