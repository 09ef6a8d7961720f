/*
 * Supplies LinkSearchModel objects. On get(), it takes a repository manager from its first
 * provider to construct the model. It then takes a Gson and an Application and writes them into
 * the model through LinkSearchModel_MembersInjector's static setters. provideInstance calls new
 * each time, so two get() calls never return the same model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkSearchModel_Factory implements Factory<LinkSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkSearchModel get() {
    // Delegates to the static provideInstance, so the same build steps can also run without a
    // factory object.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are set second, so the model's constructor runs
    // while mGson and mApplication are still null.
    LinkSearchModel instance = new LinkSearchModel(repositoryManagerProvider.get());
    LinkSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkSearchModel newLinkSearchModel(IRepositoryManager repositoryManager) {
    return new LinkSearchModel(repositoryManager);
  }
}
