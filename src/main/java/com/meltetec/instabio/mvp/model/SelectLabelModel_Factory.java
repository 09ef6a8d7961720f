/*
 * Creates SelectLabelModel instances for Dagger from three stored providers. The repository
 * manager is passed to the constructor, then SelectLabelModel_MembersInjector sets the Gson and
 * Application fields. Every get yields a fresh model, and providers are consulted only at that
 * moment.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLabelModel_Factory implements Factory<SelectLabelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLabelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectLabelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectLabelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the constructor sees only the repository
    // manager, and the two fields are null while it runs.
    SelectLabelModel instance = new SelectLabelModel(repositoryManagerProvider.get());
    SelectLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static SelectLabelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLabelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication are left null because no setter is called.
   */
  public static SelectLabelModel newSelectLabelModel(IRepositoryManager repositoryManager) {
    return new SelectLabelModel(repositoryManager);
  }
}
