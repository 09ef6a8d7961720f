/*
 * Creates LinkModel objects in two steps, construction with the repository manager followed by
 * field injection of Gson and Application through LinkModel_MembersInjector. get() repeats both
 * steps with the stored providers and so returns a new model each time. create() only packages the
 * providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkModel_Factory implements Factory<LinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction has to happen before the field setters can run; in between, mGson and
    // mApplication are null.
    LinkModel instance = new LinkModel(repositoryManagerProvider.get());
    LinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields, so the returned LinkModel has null mGson and
   * mApplication.
   */
  public static LinkModel newLinkModel(IRepositoryManager repositoryManager) {
    return new LinkModel(repositoryManager);
  }
}
