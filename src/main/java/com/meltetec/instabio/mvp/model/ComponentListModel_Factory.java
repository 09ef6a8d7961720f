/*
 * Supplies ComponentListModel instances. provideInstance constructs the model with the repository
 * manager, then sets mGson and mApplication through ComponentListModel_MembersInjector's static
 * setters. get() calls it with the stored providers.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentListModel_Factory implements Factory<ComponentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComponentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComponentListModel get() {
    // Nothing is cached here: each get() returns a new model and reads each provider once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ComponentListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection follows construction, so both fields are null inside the constructor and
    // stay null until the two setters run.
    ComponentListModel instance = new ComponentListModel(repositoryManagerProvider.get());
    ComponentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComponentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get().
   */
  public static ComponentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComponentListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The fields stay null until injected elsewhere, and the model's
   * onDestroy sets them back to null.
   */
  public static ComponentListModel newComponentListModel(IRepositoryManager repositoryManager) {
    return new ComponentListModel(repositoryManager);
  }
}
