/*
 * Produces fully wired DomainModel objects: the constructor receives the repository manager, and
 * then DomainModel_MembersInjector fills the Gson and Application fields. The providers are kept
 * from the constructor or from create, and each get() queries them again through the static
 * provideInstance, which can also be called without a factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainModel_Factory implements Factory<DomainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DomainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DomainModel get() {
    // This factory holds no cache, so each call returns a new DomainModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DomainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each of the three providers is read once for this instance.
    DomainModel instance = new DomainModel(repositoryManagerProvider.get());
    // Field injection follows the constructor, so code that runs inside the constructor still sees
    // mGson and mApplication as null.
    DomainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DomainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DomainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DomainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DomainModel newDomainModel(IRepositoryManager repositoryManager) {
    // Runs the constructor step only, leaving both injected fields unset.
    return new DomainModel(repositoryManager);
  }
}
