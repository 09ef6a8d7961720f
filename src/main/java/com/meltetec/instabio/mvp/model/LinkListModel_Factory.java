/*
 * Creates LinkListModel instances. get() reads a repository manager, a Gson and an Application
 * from its three providers, builds the model with the manager, and then fills the two fields
 * through LinkListModel_MembersInjector. Nothing is kept between calls, so each get() yields a
 * separate model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkListModel_Factory implements Factory<LinkListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field values are set only after the constructor returns, so the LinkListModel constructor
    // sees both fields as null.
    LinkListModel instance = new LinkListModel(repositoryManagerProvider.get());
    LinkListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication; a caller that uses this must inject
   * them itself, or they stay null.
   */
  public static LinkListModel newLinkListModel(IRepositoryManager repositoryManager) {
    return new LinkListModel(repositoryManager);
  }
}
