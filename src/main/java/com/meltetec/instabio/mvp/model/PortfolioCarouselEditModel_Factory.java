/*
 * Creates PortfolioCarouselEditModel objects for Dagger. The constructor stores the repository
 * manager, Gson and Application providers without resolving them. When get() is called,
 * provideInstance builds the model from the repository manager and then assigns Gson and
 * Application through PortfolioCarouselEditModel_MembersInjector, in that order. The static create
 * and newPortfolioCarouselEditModel helpers expose the same steps without needing an existing
 * factory.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioCarouselEditModel_Factory implements Factory<PortfolioCarouselEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PortfolioCarouselEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PortfolioCarouselEditModel get() {
    // Each call resolves the providers again and returns a new PortfolioCarouselEditModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PortfolioCarouselEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PortfolioCarouselEditModel instance = new PortfolioCarouselEditModel(repositoryManagerProvider.get());
    // Both assignments happen after the constructor has returned, so the constructor cannot depend
    // on mGson or mApplication being injected.
    PortfolioCarouselEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PortfolioCarouselEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PortfolioCarouselEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PortfolioCarouselEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; Gson and Application are not injected on
   * this path.
   */
  public static PortfolioCarouselEditModel newPortfolioCarouselEditModel(
      IRepositoryManager repositoryManager) {
    return new PortfolioCarouselEditModel(repositoryManager);
  }
}
