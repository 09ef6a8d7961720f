/*
 * Builds SlideshowListModel objects for dependency injection. get() passes the three stored
 * providers to provideInstance, which constructs the model with a repository manager and then sets
 * its mGson and mApplication fields through SlideshowListModel_MembersInjector. create and the
 * constructor only store the providers, and nothing is resolved until get() runs. Every get() call
 * produces a new model and never reuses an earlier one.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideshowListModel_Factory implements Factory<SlideshowListModel> {
  /**
   * Supplies the constructor argument; it is asked once for each model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlideshowListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SlideshowListModel get() {
    // Nothing is cached in this class, so each call returns a fresh SlideshowListModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SlideshowListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first because field injection needs an existing object.
    // Until the next two lines run, the two fields are not yet set.
    SlideshowListModel instance = new SlideshowListModel(repositoryManagerProvider.get());
    SlideshowListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SlideshowListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SlideshowListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlideshowListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication are not set by this method. A caller who
   * needs them must inject them afterwards.
   */
  public static SlideshowListModel newSlideshowListModel(IRepositoryManager repositoryManager) {
    return new SlideshowListModel(repositoryManager);
  }
}
