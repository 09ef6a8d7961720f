/*
 * Produces TabMenuCustomizeChildModel instances. get() delegates to provideInstance with the three
 * stored providers. That method constructs the model with the repository manager, then sets Gson
 * and Application via TabMenuCustomizeChildModel_MembersInjector, in that order. The static
 * create() returns the same factory, and newTabMenuCustomizeChildModel() returns a bare model
 * without going through get().
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMenuCustomizeChildModel_Factory implements Factory<TabMenuCustomizeChildModel> {
  /**
   * Only providers are kept, so nothing is fetched until get() or provideInstance is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuCustomizeChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMenuCustomizeChildModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TabMenuCustomizeChildModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives just the repository manager. The two fields are written afterwards
    // and are null until then.
    TabMenuCustomizeChildModel instance = new TabMenuCustomizeChildModel(repositoryManagerProvider.get());
    TabMenuCustomizeChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMenuCustomizeChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMenuCustomizeChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuCustomizeChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path, so Gson and Application stay null.
   */
  public static TabMenuCustomizeChildModel newTabMenuCustomizeChildModel(
      IRepositoryManager repositoryManager) {
    return new TabMenuCustomizeChildModel(repositoryManager);
  }
}
