/*
 * Creates AddEditGraphicLinkModel instances for Dagger. get() forwards its three providers to
 * provideInstance. That method passes the repository manager to the constructor and then sets the
 * Gson and Application fields using AddEditGraphicLinkModel_MembersInjector's static setters, so
 * every returned model has all three dependencies. newAddEditGraphicLinkModel builds the model
 * without those two fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditGraphicLinkModel_Factory implements Factory<AddEditGraphicLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditGraphicLinkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditGraphicLinkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks every provider for a value, so an unscoped provider yields new objects on every
   * build. The fields are written only after the constructor returns.
   */
  public static AddEditGraphicLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditGraphicLinkModel instance = new AddEditGraphicLinkModel(repositoryManagerProvider.get());
    AddEditGraphicLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditGraphicLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditGraphicLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditGraphicLinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mGson and mApplication stay unset unless the caller injects them
   * afterwards.
   */
  public static AddEditGraphicLinkModel newAddEditGraphicLinkModel(
      IRepositoryManager repositoryManager) {
    return new AddEditGraphicLinkModel(repositoryManager);
  }
}
