/*
 * Builds PresaveSettingsModel objects in two steps. First it passes the repository manager to the
 * constructor, then it writes Gson and Application through the static setters of
 * PresaveSettingsModel_MembersInjector. get() hands its three stored providers to the static
 * provideInstance, so the same build can run without a factory instance. newPresaveSettingsModel
 * runs only the constructor step.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresaveSettingsModel_Factory implements Factory<PresaveSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresaveSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PresaveSettingsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PresaveSettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must finish before the setters run, because the fields are assigned on the
    // object it returns; the three providers are read in the order repository manager, Gson,
    // Application.
    PresaveSettingsModel instance = new PresaveSettingsModel(repositoryManagerProvider.get());
    PresaveSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PresaveSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static PresaveSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PresaveSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the caller must supply Gson and Application separately before the
   * model relies on them.
   */
  public static PresaveSettingsModel newPresaveSettingsModel(
      IRepositoryManager repositoryManager) {
    return new PresaveSettingsModel(repositoryManager);
  }
}
