/*
 * Builds GraphicLinkStatsModel objects for Dagger from three providers: repository manager, Gson
 * and Application. get forwards to the static provideInstance. That method constructs the model
 * with the repository manager, then sets the other two fields through
 * GraphicLinkStatsModel_MembersInjector. create wraps the providers in a factory.
 * newGraphicLinkStatsModel builds a model without injecting those fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphicLinkStatsModel_Factory implements Factory<GraphicLinkStatsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GraphicLinkStatsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GraphicLinkStatsModel get() {
    // Every get pulls new values from all three providers, so two calls return distinct models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GraphicLinkStatsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters need a live instance, so the constructor with the repository manager runs
    // before them.
    GraphicLinkStatsModel instance = new GraphicLinkStatsModel(repositoryManagerProvider.get());
    GraphicLinkStatsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GraphicLinkStatsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GraphicLinkStatsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GraphicLinkStatsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; they must be assigned before any code that reads them
   * runs.
   */
  public static GraphicLinkStatsModel newGraphicLinkStatsModel(
      IRepositoryManager repositoryManager) {
    return new GraphicLinkStatsModel(repositoryManager);
  }
}
