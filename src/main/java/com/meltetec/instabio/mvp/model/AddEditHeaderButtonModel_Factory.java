/*
 * Produces AddEditHeaderButtonModel instances for Dagger. get() passes the stored providers to
 * provideInstance. That method constructs the model with an IRepositoryManager and then sets its
 * Gson and Application fields through AddEditHeaderButtonModel_MembersInjector's static methods,
 * so the object is complete when returned. newAddEditHeaderButtonModel only invokes the
 * constructor and leaves the two injected fields empty.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditHeaderButtonModel_Factory implements Factory<AddEditHeaderButtonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditHeaderButtonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditHeaderButtonModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes before field injection, so mGson and mApplication are still unset inside
   * the constructor. Every call fetches a value from each of the three providers.
   */
  public static AddEditHeaderButtonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditHeaderButtonModel instance = new AddEditHeaderButtonModel(repositoryManagerProvider.get());
    AddEditHeaderButtonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditHeaderButtonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditHeaderButtonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditHeaderButtonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection. The caller is responsible for supplying Gson and Application
   * before they are used.
   */
  public static AddEditHeaderButtonModel newAddEditHeaderButtonModel(
      IRepositoryManager repositoryManager) {
    return new AddEditHeaderButtonModel(repositoryManager);
  }
}
