/*
 * Builds PageLinkModel objects. get() passes its stored providers to provideInstance, which calls
 * the constructor with the repository manager and then sets Gson and Application through
 * PageLinkModel_MembersInjector's static setters. create() wraps the providers without building
 * anything, and each later get() returns a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageLinkModel_Factory implements Factory<PageLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PageLinkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PageLinkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PageLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters below need this object to exist, so construction comes first. Each provider is
    // asked exactly once per model.
    PageLinkModel instance = new PageLinkModel(repositoryManagerProvider.get());
    PageLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PageLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PageLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PageLinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller must inject them before use.
   */
  public static PageLinkModel newPageLinkModel(IRepositoryManager repositoryManager) {
    return new PageLinkModel(repositoryManager);
  }
}
