/*
 * Builds CommonTemplateListModel instances. get() passes the three stored providers to
 * provideInstance, which constructs the model with the repository manager and then injects Gson
 * and Application through CommonTemplateListModel_MembersInjector.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonTemplateListModel_Factory implements Factory<CommonTemplateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without reading them, so building the factory triggers no dependency
   * lookups.
   */
  public CommonTemplateListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonTemplateListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonTemplateListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so the constructor cannot rely on
    // mGson or mApplication. Each get() returns a new model.
    CommonTemplateListModel instance = new CommonTemplateListModel(repositoryManagerProvider.get());
    CommonTemplateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonTemplateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonTemplateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTemplateListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the Gson and Application fields stay unset and must be injected
   * separately, for example through CommonTemplateListModel_MembersInjector.injectMembers.
   */
  public static CommonTemplateListModel newCommonTemplateListModel(
      IRepositoryManager repositoryManager) {
    return new CommonTemplateListModel(repositoryManager);
  }
}
