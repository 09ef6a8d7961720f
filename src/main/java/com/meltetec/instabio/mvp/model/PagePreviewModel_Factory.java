/*
 * Builds PagePreviewModel objects for Dagger. The three providers are only stored here and are not
 * resolved until get() runs. provideInstance then passes the repository manager to the constructor
 * and assigns Gson and Application through PagePreviewModel_MembersInjector. A provider that
 * throws therefore fails at get() time, not when the factory is created.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagePreviewModel_Factory implements Factory<PagePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PagePreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PagePreviewModel get() {
    // Each call constructs a fresh PagePreviewModel; this class does no caching, so any reuse has
    // to come from whatever wraps the factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PagePreviewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PagePreviewModel instance = new PagePreviewModel(repositoryManagerProvider.get());
    // Field values are assigned only after the constructor has returned, so the constructor cannot
    // rely on mGson or mApplication having been injected yet.
    PagePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PagePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PagePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PagePreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor-only path: the returned model gets no Gson or Application until
   * someone assigns them separately.
   */
  public static PagePreviewModel newPagePreviewModel(IRepositoryManager repositoryManager) {
    return new PagePreviewModel(repositoryManager);
  }
}
