/*
 * Creates PageSortModel objects for Dagger. It holds three providers and resolves them only inside
 * provideInstance: the repository manager goes to the constructor, then Gson and Application are
 * assigned, in that order, through PageSortModel_MembersInjector. The static helpers let other
 * code build a factory from providers, or a model from a bare repository manager.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageSortModel_Factory implements Factory<PageSortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PageSortModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PageSortModel get() {
    // A new PageSortModel is made on every call, and nothing here reuses an earlier instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PageSortModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PageSortModel instance = new PageSortModel(repositoryManagerProvider.get());
    PageSortModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PageSortModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PageSortModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PageSortModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson and mApplication keep their default null values on the
   * returned model.
   */
  public static PageSortModel newPageSortModel(IRepositoryManager repositoryManager) {
    return new PageSortModel(repositoryManager);
  }
}
