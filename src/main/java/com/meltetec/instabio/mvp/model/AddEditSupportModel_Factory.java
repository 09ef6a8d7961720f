/*
 * Builds AddEditSupportModel instances for Dagger. get takes a repository manager to call the
 * constructor, then sets the Gson and Application fields through the members injector's static
 * setters. create wraps three providers in a factory. newAddEditSupportModel only constructs, so
 * both fields stay null until something injects them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditSupportModel_Factory implements Factory<AddEditSupportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditSupportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditSupportModel get() {
    // Every call constructs a fresh model, because this factory keeps no cached instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditSupportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the fields can only be set on an existing object. The
    // repository manager is taken before the Gson and Application providers are read.
    AddEditSupportModel instance = new AddEditSupportModel(repositoryManagerProvider.get());
    AddEditSupportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditSupportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditSupportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditSupportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditSupportModel newAddEditSupportModel(
      IRepositoryManager repositoryManager) {
    return new AddEditSupportModel(repositoryManager);
  }
}
