/*
 * Builds PromoteModel instances for Dagger from three providers. The repository manager goes into
 * the constructor, then Gson and Application are written into fields through
 * PromoteModel_MembersInjector. Providers are stored when the factory is created and queried only
 * when an instance is requested.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteModel_Factory implements Factory<PromoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PromoteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PromoteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection runs first, so the injected fields are still null inside the
    // PromoteModel constructor; the two lines after it fill them.
    PromoteModel instance = new PromoteModel(repositoryManagerProvider.get());
    PromoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PromoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PromoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PromoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with the repository manager alone; mGson and mApplication are left null
   * because no field injection is done here.
   */
  public static PromoteModel newPromoteModel(IRepositoryManager repositoryManager) {
    return new PromoteModel(repositoryManager);
  }
}
