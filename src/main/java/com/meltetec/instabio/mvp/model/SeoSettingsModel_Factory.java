/*
 * Builds SeoSettingsModel instances: get() takes a repository manager from its provider for the
 * constructor, then writes Gson and Application through SeoSettingsModel_MembersInjector's static
 * setters. The instance must exist before its fields can be set, which fixes this order.
 * newSeoSettingsModel is the constructor-only path, which leaves both fields unset.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeoSettingsModel_Factory implements Factory<SeoSettingsModel> {
  /**
   * Supplies the constructor argument; read once per built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeoSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds and returns a new model; nothing is cached in this class.
   */
  @Override
  public SeoSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so the build can run without a factory object; providers are read in the order
   * repository manager, Gson, Application, once each.
   */
  public static SeoSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SeoSettingsModel instance = new SeoSettingsModel(repositoryManagerProvider.get());
    SeoSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeoSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no model is built until get() is called.
   */
  public static SeoSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeoSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injected fields stay null on this path.
   */
  public static SeoSettingsModel newSeoSettingsModel(IRepositoryManager repositoryManager) {
    return new SeoSettingsModel(repositoryManager);
  }
}
