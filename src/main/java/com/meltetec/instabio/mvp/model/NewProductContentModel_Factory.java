/*
 * Builds NewProductContentModel instances for injection. provideInstance, used by get(),
 * constructs the model from the repository manager provider and then fills its Gson and
 * Application fields through NewProductContentModel_MembersInjector's static setters. create only
 * stores the three providers in a new factory. Each get() returns a newly constructed model and
 * queries every provider once.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductContentModel_Factory implements Factory<NewProductContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewProductContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewProductContentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewProductContentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is required by the constructor; the two injected fields stay null
    // until the following setters run.
    NewProductContentModel instance = new NewProductContentModel(repositoryManagerProvider.get());
    NewProductContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewProductContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewProductContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewProductContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model's mGson and mApplication remain null.
   */
  public static NewProductContentModel newNewProductContentModel(
      IRepositoryManager repositoryManager) {
    return new NewProductContentModel(repositoryManager);
  }
}
