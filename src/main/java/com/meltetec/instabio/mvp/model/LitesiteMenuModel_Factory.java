/*
 * Produces LitesiteMenuModel objects. get() forwards its three stored providers to
 * provideInstance. provideInstance builds the model with the repository manager, then assigns Gson
 * and Application through LitesiteMenuModel_MembersInjector's static setters before returning it.
 * Every get() builds a new object.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LitesiteMenuModel_Factory implements Factory<LitesiteMenuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LitesiteMenuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LitesiteMenuModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LitesiteMenuModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the setters below, which write into this object.
    LitesiteMenuModel instance = new LitesiteMenuModel(repositoryManagerProvider.get());
    LitesiteMenuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LitesiteMenuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no model is built until get() is called.
   */
  public static LitesiteMenuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LitesiteMenuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null.
   */
  public static LitesiteMenuModel newLitesiteMenuModel(IRepositoryManager repositoryManager) {
    return new LitesiteMenuModel(repositoryManager);
  }
}
