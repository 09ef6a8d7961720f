/*
 * Supplies SiteCardCustomizeModel objects to Dagger. The three providers stay in final fields.
 * Each get() runs provideInstance, which constructs the model with the repository manager and then
 * injects Gson and Application through the members injector. The static create builds the factory.
 * newSiteCardCustomizeModel returns a model with only the constructor run.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteCardCustomizeModel_Factory implements Factory<SiteCardCustomizeModel> {
  /**
   * This provider is used only for the constructor argument, never for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SiteCardCustomizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SiteCardCustomizeModel get() {
    // A new model is built on every call. Any sharing within the activity scope would have to come
    // from whoever holds this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SiteCardCustomizeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SiteCardCustomizeModel instance = new SiteCardCustomizeModel(repositoryManagerProvider.get());
    // Gson is injected before Application. Both steps need the instance the constructor just
    // returned.
    SiteCardCustomizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SiteCardCustomizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SiteCardCustomizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SiteCardCustomizeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SiteCardCustomizeModel newSiteCardCustomizeModel(
      IRepositoryManager repositoryManager) {
    // No fields are injected here, so mGson and mApplication stay null.
    return new SiteCardCustomizeModel(repositoryManager);
  }
}
