/*
 * Dagger factory for AddEditFaviconModel. get() calls provideInstance, which constructs the model
 * from the IRepositoryManager provider and then injects Gson and Application through
 * AddEditFaviconModel_MembersInjector. No instance is cached here, so each get() builds a new one.
 * create() wraps the three providers, and newAddEditFaviconModel constructs a model without
 * injecting its fields.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditFaviconModel_Factory implements Factory<AddEditFaviconModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditFaviconModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditFaviconModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEditFaviconModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // At this point only the repository manager is set, so the model's constructor cannot rely on
    // mGson or mApplication; they arrive on the next two lines.
    AddEditFaviconModel instance = new AddEditFaviconModel(repositoryManagerProvider.get());
    AddEditFaviconModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditFaviconModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditFaviconModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditFaviconModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are null, since no injector runs here.
   */
  public static AddEditFaviconModel newAddEditFaviconModel(IRepositoryManager repositoryManager) {
    return new AddEditFaviconModel(repositoryManager);
  }
}
