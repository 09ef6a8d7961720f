/*
 * Creates TabMenuSortChildModel instances. get() passes the stored providers to provideInstance,
 * which builds the model with the repository manager. It then sets the model's Gson and
 * Application fields through TabMenuSortChildModel_MembersInjector. The constructor runs before
 * those writes, so neither field is available inside it.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMenuSortChildModel_Factory implements Factory<TabMenuSortChildModel> {
  /**
   * Providers are held rather than values, so they are read again on every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMenuSortChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMenuSortChildModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TabMenuSortChildModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TabMenuSortChildModel instance = new TabMenuSortChildModel(repositoryManagerProvider.get());
    TabMenuSortChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMenuSortChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any of them.
   */
  public static TabMenuSortChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMenuSortChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its Gson and Application stay null; orderTab does
   * not use them.
   */
  public static TabMenuSortChildModel newTabMenuSortChildModel(IRepositoryManager repositoryManager) {
    return new TabMenuSortChildModel(repositoryManager);
  }
}
