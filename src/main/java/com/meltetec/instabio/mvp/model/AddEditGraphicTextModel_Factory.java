/*
 * Supplies AddEditGraphicTextModel instances to Dagger. get() calls provideInstance, which
 * constructs the model from an IRepositoryManager and then injects its Gson and Application fields
 * through AddEditGraphicTextModel_MembersInjector. This order leaves the returned model fully
 * wired. newAddEditGraphicTextModel offers construction alone, with neither field set.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditGraphicTextModel_Factory implements Factory<AddEditGraphicTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEditGraphicTextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEditGraphicTextModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection follows construction, so the AddEditGraphicTextModel constructor sees mGson
   * and mApplication before they are assigned. Each provider is queried once per call.
   */
  public static AddEditGraphicTextModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AddEditGraphicTextModel instance = new AddEditGraphicTextModel(repositoryManagerProvider.get());
    AddEditGraphicTextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEditGraphicTextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEditGraphicTextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEditGraphicTextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses both field setters. A model made here has no Gson or Application until something else
   * assigns them.
   */
  public static AddEditGraphicTextModel newAddEditGraphicTextModel(
      IRepositoryManager repositoryManager) {
    return new AddEditGraphicTextModel(repositoryManager);
  }
}
