/*
 * Builds SelectPageModel instances: get() takes a repository manager from its provider for the
 * constructor, then sets the Gson and Application fields through SelectPageModel_MembersInjector's
 * static setters. The constructor has to run first because the fields can only be written on an
 * instance that already exists. newSelectPageModel builds a bare model whose injected fields stay
 * unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPageModel_Factory implements Factory<SelectPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call runs provideInstance and so returns a new model; this class keeps no cached
   * instance.
   */
  @Override
  public SelectPageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so the same build steps can run without a factory object; each provider is asked once
   * per call, repository manager first, then Gson, then Application.
   */
  public static SelectPageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SelectPageModel instance = new SelectPageModel(repositoryManagerProvider.get());
    SelectPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null until something injects them.
   */
  public static SelectPageModel newSelectPageModel(IRepositoryManager repositoryManager) {
    return new SelectPageModel(repositoryManager);
  }
}
