/*
 * Produces LinkButtonHistoryModel objects: provideInstance constructs one with the repository
 * manager and then injects mGson and mApplication via LinkButtonHistoryModel_MembersInjector.
 * get() calls provideInstance with the providers held in fields, so every call constructs a new
 * model. create() just stores the three providers in a new factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkButtonHistoryModel_Factory implements Factory<LinkButtonHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkButtonHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkButtonHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkButtonHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set, so construction precedes the two
    // injection calls. Until they run, both fields hold null.
    LinkButtonHistoryModel instance = new LinkButtonHistoryModel(repositoryManagerProvider.get());
    LinkButtonHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkButtonHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkButtonHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkButtonHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection; mGson and mApplication remain null unless the caller
   * sets them, for example with the MembersInjector's static setters.
   */
  public static LinkButtonHistoryModel newLinkButtonHistoryModel(
      IRepositoryManager repositoryManager) {
    return new LinkButtonHistoryModel(repositoryManager);
  }
}
