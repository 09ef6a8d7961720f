/*
 * Produces CommonModel instances. It reads the repository manager provider for the constructor,
 * then hands the Gson and Application values to CommonModel_MembersInjector's static setters.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonModel get() {
    // Delegates to the static provideInstance, so the same construction steps can be reused
    // without a factory object.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first. The model's fields are still unset while the constructor runs
    // and are filled only by the two lines that follow.
    CommonModel instance = new CommonModel(repositoryManagerProvider.get());
    CommonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager supplied; its Gson and Application fields are
   * left for the caller to inject.
   */
  public static CommonModel newCommonModel(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
