/*
 * Builds DomainCustomModel objects for the dependency graph: the constructor receives the
 * repository manager, and then the Gson and Application fields are set through
 * DomainCustomModel_MembersInjector. The three providers are stored once, either by the
 * constructor or by create, and are queried again on every get(). get() delegates to the static
 * provideInstance, so the same build steps can also run without a factory object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainCustomModel_Factory implements Factory<DomainCustomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DomainCustomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DomainCustomModel get() {
    // Every call builds a new model, because this factory keeps no cache of its own.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DomainCustomModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The three providers are read once for each built instance.
    DomainCustomModel instance = new DomainCustomModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor returns, so the constructor body cannot
    // use mGson or mApplication; both stay null until this line and the next one run.
    DomainCustomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DomainCustomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DomainCustomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DomainCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the returned model has no Gson or Application set until the
   * caller injects them.
   */
  public static DomainCustomModel newDomainCustomModel(IRepositoryManager repositoryManager) {
    return new DomainCustomModel(repositoryManager);
  }
}
