/*
 * Builds TabMenuEditChildModel instances. get() hands the stored providers to provideInstance,
 * which constructs the model from the repository manager. It then fills the model's Gson and
 * Application fields through TabMenuEditChildModel_MembersInjector. Those writes follow
 * construction, so the constructor never sees them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMenuEditChildModel_Factory implements Factory<TabMenuEditChildModel> {
  /**
   * Stored as providers, so their values are read on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuEditChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMenuEditChildModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TabMenuEditChildModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Sets the repository manager first, then Gson, then Application, which matches the order
    // injectMembers uses.
    TabMenuEditChildModel instance = new TabMenuEditChildModel(repositoryManagerProvider.get());
    TabMenuEditChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMenuEditChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMenuEditChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuEditChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; Gson and Application are left null.
   */
  public static TabMenuEditChildModel newTabMenuEditChildModel(IRepositoryManager repositoryManager) {
    return new TabMenuEditChildModel(repositoryManager);
  }
}
