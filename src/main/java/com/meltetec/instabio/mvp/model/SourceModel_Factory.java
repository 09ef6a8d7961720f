/*
 * Builds SourceModel objects by calling the constructor with a repository manager and then setting
 * its Gson and Application through SourceModel_MembersInjector. Only the providers are stored;
 * they are resolved when get() runs, and each call creates a separate model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceModel_Factory implements Factory<SourceModel> {
  /**
   * Read in provideInstance to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceModel get() {
    // No caching, so repeated calls give distinct SourceModel objects.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SourceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the two setters, which write into this object.
    SourceModel instance = new SourceModel(repositoryManagerProvider.get());
    SourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, leaving field injection to the caller.
   */
  public static SourceModel newSourceModel(IRepositoryManager repositoryManager) {
    return new SourceModel(repositoryManager);
  }
}
