/*
 * Supplies SelectLinkModel instances. The repository manager provider feeds the constructor, and
 * the Gson and Application providers feed SelectLinkModel_MembersInjector's static setters,
 * applied right after construction. Providers are held from creation, and each is asked once per
 * model built.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLinkModel_Factory implements Factory<SelectLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLinkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectLinkModel get() {
    // Always returns a new SelectLinkModel per call; the factory holds no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The two fields are still null at this point and are set only by the next two lines, so the
    // constructor cannot use them.
    SelectLinkModel instance = new SelectLinkModel(repositoryManagerProvider.get());
    SelectLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLinkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so mGson and mApplication of the returned model are null.
   */
  public static SelectLinkModel newSelectLinkModel(IRepositoryManager repositoryManager) {
    return new SelectLinkModel(repositoryManager);
  }
}
