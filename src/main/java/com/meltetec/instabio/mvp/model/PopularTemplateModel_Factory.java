/*
 * Makes PopularTemplateModel instances for Dagger. Three providers are held, and each get()
 * resolves all three: the repository manager goes to the constructor, then Gson and Application
 * are set through PopularTemplateModel_MembersInjector. The static create and
 * newPopularTemplateModel methods give the same construction paths without a factory instance.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularTemplateModel_Factory implements Factory<PopularTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PopularTemplateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PopularTemplateModel get() {
    // No caching happens here: every call returns a newly built model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PopularTemplateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PopularTemplateModel instance = new PopularTemplateModel(repositoryManagerProvider.get());
    // Gson goes in before Application, matching the order used by
    // PopularTemplateModel_MembersInjector.injectMembers.
    PopularTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PopularTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PopularTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PopularTemplateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has the repository manager only; its Gson and Application fields are not
   * injected by this method.
   */
  public static PopularTemplateModel newPopularTemplateModel(IRepositoryManager repositoryManager) {
    return new PopularTemplateModel(repositoryManager);
  }
}
