/*
 * Creates CreatePageModel objects from three providers. get() sends the repository manager into
 * the constructor and then writes the Gson and the Application through
 * CreatePageModel_MembersInjector's static setters. No instance is cached; each call reads every
 * provider and builds a new model.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePageModel_Factory implements Factory<CreatePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreatePageModel get() {
    // Both paths use the static provideInstance, so the two routes cannot drift apart in order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreatePageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor comes before the field writes, which need the object to exist.
    CreatePageModel instance = new CreatePageModel(repositoryManagerProvider.get());
    CreatePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreatePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreatePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without reading them.
    return new CreatePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are left for the caller to set.
   */
  public static CreatePageModel newCreatePageModel(IRepositoryManager repositoryManager) {
    return new CreatePageModel(repositoryManager);
  }
}
