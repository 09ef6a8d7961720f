/*
 * Builds LinkDetailModel objects for dependency injection. It stores three providers, and each
 * get() asks them for a repository manager, a Gson and an Application. It constructs the model
 * with the manager, then sets the two fields through LinkDetailModel_MembersInjector. No instance
 * is cached here, so every get() returns a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkDetailModel_Factory implements Factory<LinkDetailModel> {
  /**
   * The providers are only stored here; none of them is called until get() or provideInstance
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LinkDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LinkDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so the LinkDetailModel constructor cannot
    // rely on mGson or mApplication. The Gson is then written before the Application.
    LinkDetailModel instance = new LinkDetailModel(repositoryManagerProvider.get());
    LinkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LinkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LinkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication at their default
   * null.
   */
  public static LinkDetailModel newLinkDetailModel(IRepositoryManager repositoryManager) {
    return new LinkDetailModel(repositoryManager);
  }
}
