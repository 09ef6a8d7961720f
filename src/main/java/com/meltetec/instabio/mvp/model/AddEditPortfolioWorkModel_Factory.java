/*
 * Creates AddEditPortfolioWorkModel instances for Dagger. get() forwards to provideInstance. That
 * method builds the model from an IRepositoryManager and then assigns its Gson and Application
 * fields through AddEditPortfolioWorkModel_MembersInjector, so callers of get() always receive a
 * fully populated object. newAddEditPortfolioWorkModel returns a model with only the constructor
 * dependency applied.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditPortfolioWorkModel_Factory implements Factory<AddEditPortfolioWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditPortfolioWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditPortfolioWorkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are written after the constructor finishes, so the AddEditPortfolioWorkModel
   * constructor cannot rely on mGson or mApplication. Each of the three providers is called once
   * per build.
   */
  public static AddEditPortfolioWorkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditPortfolioWorkModel instance = new AddEditPortfolioWorkModel(repositoryManagerProvider.get());
    AddEditPortfolioWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditPortfolioWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditPortfolioWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditPortfolioWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection. mGson and mApplication must be set separately
   * before use.
   */
  public static AddEditPortfolioWorkModel newAddEditPortfolioWorkModel(
      IRepositoryManager repositoryManager) {
    return new AddEditPortfolioWorkModel(repositoryManager);
  }
}
